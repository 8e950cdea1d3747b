/*
 * Job post-processor that, for each contact attempt it is given, prints the contact's ID, the
 * contact's first name and the attempt address, and returns without altering anything.
 */
package com.jaltatia.pim.api;

public class TestJobPostProcessorImplementation implements PomJobPostProcessor{

	@Override
	public void processContactAttempt(PomCampaignInfo pomCampaignInfo, PomCampaignJobInfo pomCampaignJobInfo, PomContactInfo pomContactAttemptInfo, PomAttemptInfo attemptInfo) throws Exception {
		
		System.out.println("Inside processContactAttempt");
		System.out.println("pomContactAttemptInfo.getContactId()" + pomContactAttemptInfo.getContactId());
		System.out.println("pomContactAttemptInfo.getContactId()" + pomContactAttemptInfo.getFirstName());
		System.out.println("pomContactAttemptInfo.getContactId()" + attemptInfo.getAddress());
		
		
	}
	
}
