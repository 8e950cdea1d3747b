package com.jaltatia.pim.api;

/**
 * This is a very basic example of custom POM action.
 * 
 * User can choose as per his requirement on how he want to process custom 
 * action. Here the custom action includes some statements to be executed.
 */
public class TestActionImplementation implements PomActionProcessor {

    /**
     * Here in this example, console messages with specific contact details are logged 
     */
    @Override
    public boolean processContact(PomInfo pomInfo,  String parentState) {

        // Writes to standard output rather than a logger, so these lines carry no level or
        // timestamp.
        System.out.println("Inside custom action");
        System.out.println("Parent state of action is "+parentState);
        System.out.println("Campaign Name - " + pomInfo.getCampaignName());
        System.out.println("Job ID - " + pomInfo.getJobId());
        System.out.println("POM Session ID - " +  pomInfo.getPimSessionId());
        System.out.println("User Contact ID - " + pomInfo.getContactId());
        System.out.println("User Contact Group Name - " + pomInfo.getContactGroupName());
        System.out.println("Address - " + pomInfo.getAddress());
        // State and wireless may be null; string concatenation prints "null" instead of throwing.
        System.out.println("Address State - " + pomInfo.getAddressState());
        System.out.println("Address Wireless - " + pomInfo.getAddressIsWireless());
        // true is returned for every contact, whatever the parent state.
        return true;
    }
}
