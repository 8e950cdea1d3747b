package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Defines the Channel Type for the Job. 
 * 
 *
 */
public enum ChannelTypeEnum {

	/**
	 * Declares no constants, so a variable of this type can only hold null.
	 */
	;
	
}
