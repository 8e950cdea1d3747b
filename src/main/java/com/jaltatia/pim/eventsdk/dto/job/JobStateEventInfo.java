package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Base for all job state events. Subclasses read the protected fields directly, including in their
 * toString.
 */
public class JobStateEventInfo implements IJobEventInfo 
{
	protected JobEventType jobEventType = null;
	protected JobStatusTypeEnum currentJobStatus = null;
	protected JobStatusTypeEnum lastJobStatus = null;
	
	/**
	 * Taken as given: nothing ties this value to the subclass, so JobRunningEventInfo would accept
	 * JobStopEvent.
	 */
	private JobStateEventType jobStateEventType;

	/**
	 * Instantiates a new job state event info.
	 * 
	 * @param currentJobStatus the current job status
	 * @param lastJobStatus the last job status
	 * @param jobStateEventType the job state event type
	 */
	public JobStateEventInfo(
			final JobStatusTypeEnum currentJobStatus, final JobStatusTypeEnum lastJobStatus,
			final JobStateEventType jobStateEventType) 
	{
		this.currentJobStatus = currentJobStatus;
		this.lastJobStatus = lastJobStatus;
		this.jobStateEventType = jobStateEventType;

		// Set here rather than passed in, so every subclass reports JobStateEvent from
		// getJobEventType without doing anything itself.
		jobEventType = JobEventType.JobStateEvent;
	}
	
	/* (non-Javadoc)
	 * @see com.jaltatia.pim.eventsdk.dto.job.IJobEventInfo#getJobEventType()
	 */
	@Override
	public JobEventType getJobEventType() { return this.jobEventType; }
	
	/**
	 * Returns currentJobStatus
	 * @return the currentJobStatus
	 */
	public JobStatusTypeEnum getCurrentJobStatus() {
		return currentJobStatus;
	}
	
	/**
	 * Returns lastJobStatus
	 * @return the lastJobStatus
	 */
	public JobStatusTypeEnum getLastJobStatus() {
		return lastJobStatus;
	}
	
	/**
	 * Returns jobStateEventType
	 * @return the jobStateEventType
	 */
	public JobStateEventType getJobStateEventType() {
		return jobStateEventType;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		return "JobStateEventInfo [jobEventType=" + jobEventType + ", jobStateEventType=" + jobStateEventType + 
				", currentJobStatus="	+ currentJobStatus + 
				", lastJobStatus=" + lastJobStatus + "]";
	}
	
	/**
	 * Reordering these constants changes ordinal() and compareTo() for any code that depends on
	 * them.
	 */
	public enum JobStateEventType 
	{
		JobQueuedEvent,
		JobRunningEvent,
		JobPauseEvent,
		JobCallbackEvent,
		JobCompletedEvent,
		JobCompletedCreatingHistoryEvent,
		JobStopEvent
	}
}
