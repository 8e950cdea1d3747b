/*
 * Example custom restriction that prints the result text and the contact's campaign, job, session,
 * contact and address fields to standard output.
 */
package com.jaltatia.pim.api;

public class TestCustomRestriction implements PomCustomRestriction {


	@Override
	public boolean processCustomRestriction(PomInfo pomInfo, String result) {
		// Only getters of pomInfo are read, so a null pomInfo would throw NullPointerException at
		// the first of them.
		System.out.println("Inside custom restriction processing for "+result);
		System.out.println("Campaign Name:\t\t\t" + pomInfo.getCampaignName());
		System.out.println("Job ID:\t\t\t\t\t" + pomInfo.getJobId());
		System.out.println("POM Session ID:\t\t\t" +  pomInfo.getPimSessionId());
		System.out.println("User Contact ID:\t\t" + pomInfo.getContactId());
		System.out.println("User Contact Group Name:" + pomInfo.getContactGroupName());
		System.out.println("Address:\t\t\t\t" + pomInfo.getAddress());
		System.out.println("Address Timezone:\t\t" + pomInfo.getAddressTimeZone());
		System.out.println("Address Country:\t\t" + pomInfo.getAddressCountry());
		System.out.println("Address \t\t\t\t" + pomInfo.getAddress());
		System.out.println("Address State \t\t\t" + pomInfo.getAddressState());
		System.out.println("Address Wireless \t\t" + pomInfo.getAddressIsWireless());
		
		
		
		// False is returned for every contact and result, whatever was printed.
		return false;
		
		
	}
	
}
