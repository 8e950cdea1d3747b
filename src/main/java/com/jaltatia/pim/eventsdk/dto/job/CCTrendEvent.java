/*
 * An Event that carries a job id, the job's start time and trend reports grouped under Integer
 * keys, each key mapping to a list of CCTrendReport; all three are plain fields behind accessors.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import com.jaltatia.pim.eventsdk.core.Event;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CCTrendEvent extends Event {
	private int jobId;
	private Date jobStartTime;
	/**
	 * No initialiser, so it is null until setTrendsData runs; the getter hands back the same map
	 * that was set, so changes made through it show up in this event.
	 */
	private Map<Integer, List<CCTrendReport>> trendsData;
	public int getJobId() {
		return jobId;
	}
	public void setJobId(int jobId) {
		this.jobId = jobId;
	}
	public Map<Integer, List<CCTrendReport>> getTrendsData() {
		return trendsData;
	}
	public void setTrendsData(Map<Integer, List<CCTrendReport>> trendsData) {
		this.trendsData = trendsData;
	}
	public Date getJobStartTime() {
		return jobStartTime;
	}

	public void setJobStartTime(Date jobStartTime) {
		this.jobStartTime = jobStartTime;
	}
	@Override
	public String toString() {
		return "CCTrendEvent{" +
				"jobId=" + jobId +
				", jobStartTime=" + jobStartTime +
				", trendsData=" + trendsData +
				'}';
	}

}
