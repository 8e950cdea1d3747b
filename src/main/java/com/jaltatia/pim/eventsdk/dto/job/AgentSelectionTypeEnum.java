package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Defines the AgentSelectionType for the Job.
 * 
 *
 */
public enum AgentSelectionTypeEnum {

	
	/**
	 * The numeric codes accepted by get are listed explicitly, so reordering these constants
	 * changes ordinal() but not get.
	 */
	DEFAULT,
	ATTRIBUTE_BASED,
	AGENT_ID,
	ATTRIBUTE_AGENT_ID;
	
	/**
	 * Returns ENUM.
	 * 
	 * @param intValue
	 * @return
	 */	
	public static AgentSelectionTypeEnum get(int intValue) {
		// Codes 0 to 3 map to constants. Any other value returns null, so callers must check the
		// result.
		switch (intValue) {
			case 0:
				return DEFAULT;
			case 1:
				return ATTRIBUTE_BASED;
			case 2:
				return AGENT_ID;
			case 3:
				return ATTRIBUTE_AGENT_ID;
		}
		return null;
	}
	
	
}
