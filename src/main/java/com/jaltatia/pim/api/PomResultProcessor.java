package com.jaltatia.pim.api;

/**
 * PomResultProcessor will be implemented in the custom code to process results 
 * received for a contact.
 * 
 * PomResultProcessor custom code will be invoked by POM for every contact result 
 * received from different third party application. 
 */
public interface PomResultProcessor {

	/**
	 * The implementation of this method can process result after receiving any
	 * new result. The method will be receiving contact info and result tag.  
	 * Third parties interface can check this tag and process with results by 
	 * its own way.
	 * 
	 * For example, if a contact result is DNC/DNQ then the custom
	 * code developed by third parties interface could add address into DNC/DNQ 
	 * database/lists dynamically if it is not there.
	 * 
	 * @param contactInfo
	 *            PomInfo of the contact. 
	 * @param resultTag
	 *            the full result XML including custom result, as passed
	 *            by POM to this method.
	 * @return the outcome of processing the result
	 */
	boolean processResult( PomInfo contactInfo, String resultTag);


}
