package com.jaltatia.pim.api;

/**
 * This is a very basic example of custom POM result processor.
 * 
 * User can choose as per his requirement on how he want to process custom 
 * results. Here the processing includes some statements to be executed.
 */
public class TestCustomResultProcessor implements PomCustomResultProcessor {

	/**
	 * Here in this example, result message with specific contact details are logged 
	 */
	@Override
	public void processCustomResultProcessor(PomResultInfo pomResultInfo) {
		// Returns nothing. Only some fields are printed: zone, address attribute name, info1 to
		// info3 and UCID are not.
		System.out.println("Inside custom result processor for Custom Result Processor");

		System.out.println("Campaign Name - " + pomResultInfo.getCampaignName());
		System.out.println("Job ID - " + pomResultInfo.getJobId());
		System.out.println("POM Session ID - " +  pomResultInfo.getPimSessionId());
		System.out.println("User Contact ID - " + pomResultInfo.getContactId());
		System.out.println("User Contact Group Name - " + pomResultInfo.getContactGroupName());
		System.out.println("Address - " + pomResultInfo.getAddress());
		// A null result prints as "null" instead of throwing.
		System.out.println("Result - " + pomResultInfo.getResult());

		
		
	}
}
