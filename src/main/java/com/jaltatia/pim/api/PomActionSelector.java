package com.jaltatia.pim.api;

/**
 * Returns the name of the action to run for the given contact.
 */
public interface PomActionSelector {
    /**
     * 	@param pomInfo holds the contact information for the POM contact being currently processed 
     * 	@return Action to be processed for this contact 
     */
    String processContact(PomInfo pomInfo);

}
