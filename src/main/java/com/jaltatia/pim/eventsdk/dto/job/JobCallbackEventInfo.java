package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Adds a callback total to a job state change. The constructor does not take the count, so it
 * stays 0 until setCallbackCount is called.
 */
public class JobCallbackEventInfo extends JobStateEventInfo 
{
	
	//The number of callbacks for the job.
	private long callbackCount;
	
	/**
	 * Constructor
	 * Instantiates a new job callback event info.
	 * 
	 * @param currentJobStatus the current job status
	 * @param lastJobStatus the last job status
	 * @param jobStateEventType the job state event type
	 */
	public JobCallbackEventInfo(
			final JobStatusTypeEnum currentJobStatus, final JobStatusTypeEnum lastJobStatus,
			final JobStateEventType jobStateEventType) 
	{
		super(currentJobStatus, lastJobStatus, jobStateEventType);
	}
	
	
	/**
	 * Returns callbackCount
	 */
	public long getCallbackCount() 
	{
		return callbackCount;
	}
	/**
	 * Sets callbackCount
	 * @param callbackCount
	 */
	public void setCallbackCount(long callbackCount) 
	{
		this.callbackCount = callbackCount;
	}
	
	
	/* (non-Javadoc)
	 * @see com.jaltatia.pim.eventsdk.dto.job.JobStateEventInfo#toString()
	 */
	@Override
	public String toString() 
	{
		// Null status fields are left out rather than printed as "null", while callbackCount, a
		// primitive, always appears. jobStateEventType is private in the base class and is never
		// printed.
		return "JobCallbackEventInfo [callbackCount=" + callbackCount
				+ ", "
				+ (jobEventType != null ? "jobEventType=" + jobEventType
						+ ", " : "")
				+ (currentJobStatus != null ? "currentJobStatus="
						+ currentJobStatus + ", " : "")
				+ (lastJobStatus != null ? "lastJobStatus=" + lastJobStatus
						: "") + "]";
	}
	

}
