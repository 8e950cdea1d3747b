package com.jaltatia.pim.eventsdk.dto.job;

public class JobCompletedEventInfo extends JobStateEventInfo 
{
	
	//Time to complete the job.
	private long totalJobTime;
	
	//The job's end time.
	private long jobEndTime;
	
	//The reason the job finished.
	private String finishReason;
	
	
	/**
	 * Constructor
	 * Instantiates a new job completed event info.
	 * 
	 * @param currentJobStatus the current job status
	 * @param lastJobStatus the last job status
	 * @param jobStateEventType the job state event type
	 */
	public JobCompletedEventInfo(
			final JobStatusTypeEnum currentJobStatus, final JobStatusTypeEnum lastJobStatus,
			final JobStateEventType jobStateEventType) 
	{
		super(currentJobStatus, lastJobStatus, jobStateEventType);
	}
	
	
	
	/**
	 * @return the totalJobTime
	 */
	public Long getTotalJobTime() 
	{
		// The long field is boxed on return, so this never returns null even though the type is
		// Long.
		return totalJobTime;
	}
	
	/**
	 * Unboxes into the primitive field, so passing null throws NullPointerException. A call with a
	 * primitive long picks the overload below instead.
	 */
	public void setTotalJobTime(Long totalJobTime) 
	{
		this.totalJobTime = totalJobTime;
	}
	
	/**
	 * @param totalJobTime the totalJobTime to set
	 */
	public void setTotalJobTime(long totalJobTime) 
	{
		this.totalJobTime = totalJobTime;
	}
	
	/**
	 * @return the jobEndTime
	 */
	public long getJobEndTime() 
	{
		return jobEndTime;
	}
	
	/**
	 * @param jobEndTime the jobEndTime to set
	 */
	public void setJobEndTime(long jobEndTime) 
	{
		this.jobEndTime = jobEndTime;
	}	
	
	/**
	 * Returns finishReason
	 * @return the finishReason
	 */
	public String getFinishReason() 
	{
		return finishReason;
	}
	
	/**
	 * Sets finishReason
	 * @param finishReason the finishReason to set
	 */
	public void setFinishReason(String finishReason) 
	{
		this.finishReason = finishReason;
	}


	/* (non-Javadoc)
	 * @see com.jaltatia.pim.eventsdk.dto.job.JobStateEventInfo#toString()
	 */
	@Override
	public String toString() 
	{
		// finishReason is left out when null. The two times always print, and show 0 when never
		// set.
		return "JobCompletedEventInfo [totalJobTime=" + totalJobTime
				+ ", jobEndTime=" + jobEndTime + ", "
				+ (finishReason != null ? "finishReason=" + finishReason + ", "
						: "")
				+ (jobEventType != null ? "jobEventType=" + jobEventType
						+ ", " : "")
				+ (currentJobStatus != null ? "currentJobStatus="
						+ currentJobStatus + ", " : "")
				+ (lastJobStatus != null ? "lastJobStatus=" + lastJobStatus
						: "") + "]";
	}


}
