package com.jaltatia.pim.api;

/**
 * This is a very basic example of POM Action Selector which returns
 * the name of the action selected for the contact.
 * 
 * User can choose as per his requirement on how he want to process custom 
 * action.
 */
public class TestActionSelector implements PomActionSelector {

    @Override
    public String processContact(PomInfo pomInfo) {

        System.out.println("Selecting action for contact " + pomInfo.getContactId());
        System.out.println("List name: " + pomInfo.getContactGroupName());
        System.out.println("Campaign name: " + pomInfo.getCampaignName());
        // Every contact gets the same action name; the contact data only feeds the log lines
        // above.
        return "Email";
    }
}
