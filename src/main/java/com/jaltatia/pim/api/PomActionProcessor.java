package com.jaltatia.pim.api;

/**
 *
 * This Interface method is provided to enable custom code on top of POM
 * functionality. Customers can propose their own logic, which would be executed by the POM process
 *
 */

public interface PomActionProcessor {
    /**
     * 	@param pomInfo holds the contact information for the POM contact being currently processed 
     * 	@param actionName holds the name of the action to be processed 
     * 	@return True if the contact processing needs to be continued, else false if program to terminate the action processing 
     */
    public boolean processContact(PomInfo pomInfo, String actionName);

}
