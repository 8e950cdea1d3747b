/*
 * Extends ImportSummary with an import type, a start time, a detail string and an array of int
 * counters that threads can update atomically. The int constructor sizes that array, while the
 * no-argument constructor leaves it null until setStats is called.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import java.util.concurrent.atomic.AtomicIntegerArray;

public class ImportStatisticsEvent extends ImportSummary {
	protected String type;
	/**
	 * A boxed Long, so it stays null when no start time has been set.
	 */
	protected Long startTime;
	protected String detail;
	protected AtomicIntegerArray stats;

	public ImportStatisticsEvent() {}

	public ImportStatisticsEvent(int statusLen) {
		// statusLen fixes the number of counters; AtomicIntegerArray starts every slot at 0 and
		// throws NegativeArraySizeException for a negative length.
		stats = new AtomicIntegerArray(statusLen);
	}

	public String getType() {
		return type;
	}

	public void setType(String importType) {
		this.type = importType;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String finishReason) {
		this.detail = finishReason;
	}

	public AtomicIntegerArray getStats() {
		return stats;
	}

	public void setStats(AtomicIntegerArray contactsStatusCounter) {
		this.stats = contactsStatusCounter;
	}

	@Override
	public String toString() {
		// Reads the inherited ImportSummary fields directly because they are protected; stats
		// prints its elements in brackets through AtomicIntegerArray.toString.
		return "ImportStatisticsEvent [jobId=" + jobId + ", dataSourceName=" + dataSourceName + ", listName="
				+ listName + ", type=" + type + ", status=" + status + ", orgName=" + orgName + ", startTime="
				+ startTime + ", detail=" + detail + ", stats=" + stats + "]";
	}

}
