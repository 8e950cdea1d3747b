package com.jaltatia.pim.externalselection;

/**
 * Request Types
 */
public enum RequestType {
	/**
	 * Says which side is in surplus, and so which kind of selection is requested.
	 */
	AGENT_SURPLUS,			//Agent selection
	CONTACT_SURPLUS,		//Contact selection
	AGENT_CONTACT_BOTH_SURPLUS,
}
