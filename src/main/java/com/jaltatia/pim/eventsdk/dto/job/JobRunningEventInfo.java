package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Progress counters for a running job. All three start at 0 and are set one by one after
 * construction, so an event may carry only some of them filled in.
 */
public class JobRunningEventInfo extends JobStateEventInfo 
{
	
	//contact count of filtered contacts
	private long filteredContactCount;
	
	//The current callback count (contact is at callback state).
	private long callbackCount;
	
	//number of contact completed but will be retried for pending retry.
	private long pendingRetryCount;
	
	
	/**
	 * Constructor
	 * Instantiates a new job running event info.
	 * 
	 * @param currentJobStatus the current job status
	 * @param lastJobStatus the last job status
	 * @param jobStateEventType the job state event type
	 */
	public JobRunningEventInfo(
			final JobStatusTypeEnum currentJobStatus, final JobStatusTypeEnum lastJobStatus,
			final JobStateEventType jobStateEventType) 
	{
		super(currentJobStatus, lastJobStatus, jobStateEventType);
	}
	
	
	/**
	 * Returns filteredContactCount
	 */
	public long getFilteredContactCount() 
	{
		return filteredContactCount;
	}
	
	/**
	 * Set filteredContactCount
	 * @param filteredContactCount
	 */
	public void setFilteredContactCount(long filteredContactCount) 
	{
		this.filteredContactCount = filteredContactCount;
	}
	
	/**
	 * Returns callbackCount
	 */
	public long getCallbackCount() 
	{
		// Counts contacts currently in callback state. It is a separate field from the
		// callbackCount in JobCallbackEventInfo, because both classes extend JobStateEventInfo
		// directly.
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
	
	/**
	 * Returns pendingRetryCount
	 * @return the pendingRetryCount
	 */
	public long getPendingRetryCount() 
	{
		return pendingRetryCount;
	}
	
	public void setPendingRetryCount(long pendingRetryCount) 
	{
		this.pendingRetryCount = pendingRetryCount;
	}
	
	

	/* (non-Javadoc)
	 * @see com.jaltatia.pim.eventsdk.dto.job.JobStateEventInfo#toString()
	 */
	@Override
	public String toString() 
	{
		// Null status fields are left out, while the three counters always print.
		// jobStateEventType is private in the base class and is not shown.
		return "JobRunningEventInfo [filteredContactCount="
				+ filteredContactCount + ", callbackCount=" + callbackCount
				+ ", pendingRetryCount=" + pendingRetryCount + ", "
				+ (jobEventType != null ? "jobEventType=" + jobEventType
						+ ", " : "")
				+ (currentJobStatus != null ? "currentJobStatus="
						+ currentJobStatus + ", " : "")
				+ (lastJobStatus != null ? "lastJobStatus=" + lastJobStatus
						: "") + "]";
	}

}
