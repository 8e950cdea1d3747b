/*
 * Result processor that prints the result string and the campaign, job, session, contact, group
 * and address details from the PomInfo, then reports success.
 */
package com.jaltatia.pim.api;

public class TestResultProcessor implements PomResultProcessor {

	@Override
	public boolean processResult(PomInfo pomInfo, String result) {
		System.out.println("Inside custom result processing for " + result);
		System.out.println("Cmapaign Name - "+pomInfo.getCampaignName());
		System.out.println("Job ID - "+pomInfo.getJobId());
		System.out.println("POM Session ID - "+pomInfo.getPimSessionId());
		System.out.println("User Contact ID - "+pomInfo.getContactId());
		System.out.println("User Contact Group Name - "+pomInfo.getContactGroupName());
		System.out.println("Address - "+pomInfo.getAddress());
		System.out.println("Address - "+pomInfo.getAddress());
		System.out.println("Address State - "+pomInfo.getAddressState());
		System.out.println("Address Wireless - "+pomInfo.getAddressIsWireless());
		
		// True is returned unconditionally; nothing is checked before it.
		return true;
	}

}
