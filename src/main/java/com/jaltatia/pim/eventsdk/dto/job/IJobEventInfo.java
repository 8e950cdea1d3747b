/*
 * Implementations report their job event category through getJobEventType.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public interface IJobEventInfo 
{
	/**
	 * returns JobEventType
	 */
	public JobEventType getJobEventType();
	

	public static enum JobEventType 
	{
		JobStateEvent
	};

}
