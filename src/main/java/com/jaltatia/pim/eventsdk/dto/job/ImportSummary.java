/*
 * An Event that holds the common fields of an import job: organisation name, job id, status, data
 * source name and list name. They are protected so that ImportStatisticsEvent can read them
 * directly.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import com.jaltatia.pim.eventsdk.core.Event;

public class ImportSummary extends Event {
	protected String orgName;
	/**
	 * A boxed Integer, unlike the int job id in CCTrendEvent, so it reads null until setJobId is
	 * called.
	 */
	protected Integer jobId;
	protected String status;
	protected String dataSourceName;
	protected String listName;

	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public Integer getJobId() {
		return jobId;
	}
	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String importStatus) {
		this.status = importStatus;
	}
	public String getDataSourceName() {
		return dataSourceName;
	}
	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
	public String getListName() {
		return listName;
	}
	public void setListName(String listName) {
		this.listName = listName;
	}
}
