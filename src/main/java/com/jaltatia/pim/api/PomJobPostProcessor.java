package com.jaltatia.pim.api;

/**
 * PomJobPostProcessor will be implemented in the custom code PomJobPostProcessor custom code 
 * will be invoked by POM for every contact once contact is processed successfully.
 */
public interface PomJobPostProcessor {


	/**
     * The implementation of this method can update the data in the database.In case 
     * exception is thrown it will be captured in POM server logs.For example, if a 
     * data update fails, then the code can throw an exception which will caught and 
     * logged by the POM server. 
     * 
     * @param pomCampaignInfo  holds information of campaign
     * @param pomCampaignJobInfo holds information of campaign job
     * @param pomContactInfo holds information of contact
     * @param pomAttemptInfo holds information related to attempt of contact.
     * @throws Exception Any exception which need to be exposed to POM server for logging
     */
	void processContactAttempt(PomCampaignInfo pomCampaignInfo,  PomCampaignJobInfo pomCampaignJobInfo, PomContactInfo pomContactInfo, PomAttemptInfo pomAttemptInfo) throws Exception;
}
