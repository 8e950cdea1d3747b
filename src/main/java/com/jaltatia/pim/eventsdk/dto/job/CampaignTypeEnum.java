package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Defines the Campaign Type for the Job.
 * 
 *
 */
public enum CampaignTypeEnum {

	
	FINITE,
	INFINITE;

	/**
	 * Returns ENUM
	 * 
	 * @param intValue
	 * @return
	 */
	public static CampaignTypeEnum get(int intValue) {
		// 0 is FINITE and 1 is INFINITE; any other code returns null.
		switch (intValue) {
			case 0:
				return FINITE;
			case 1:
				return INFINITE;
		}
		return null;
	}
	
	
}
