package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Status codes used as bit flags. Combined states are the OR of their parts: 0x21 = 0x20 | 0x01
 * (filter in progress while queued), and 0x804 = 0x800 | 0x04.
 */
public enum JobStatusTypeEnum {

	JOB_QUEUED(0x00000001),
	JOB_ACTIVE(0x00000002),
	JOB_COMPLETED(0x00000004),
	JOB_PAUSE(0x00000008),
	JOB_PAUSED(0x00000010),
	JOB_FILTER_IN_PROGRESS(0x00000020),
	JOB_QUEUED_FILTER_IN_PROGRESS(0x00000021),
	JOB_ACTIVE_FILTER_IN_PROGRESS(0x00000022),
	JOB_COMPLETED_FILTER_IN_PROGRESS(0x00000024),
	JOB_PAUSED_FILTER_IN_PROGRESS(0x00000030),
	JOB_RESUME(0x00000040),
	JOB_STOP(0x00000080),
	JOB_STOPPING(0x00000100),
	JOB_STOPPED(0x00000200),
	JOB_PAUSING(0x00000400),
	JOB_PAUSING_FILTER_IN_PROGRESS(0x00000420),
	JOB_CREATING_HISTORY(0x00000800),
	JOB_COMPLETED_CREATING_HISTORY(0x00000804),
	JOB_CALLBACK(0x00001000),
	JOB_CALLBACK_STOPPING(0x00001100),
	JOB_STOPPED_CALLBACK(0x00002000),
	JOB_STOPPED_CALLBACK_JOB_STOP(0x00002080),
	JOB_STOPPED_CALLBACK_STOPPING(0x00002100),
	/**
	 * 0xFFFFFFFF is -1 as an int.
	 */
	UNKNOWN(0xFFFFFFFF);

	private int value;

	private JobStatusTypeEnum(int value) {
		this.value = value;
	}

	/**
	 * Matches only exact codes listed here. An unlisted combination such as 0x28 is not split into
	 * flags; it returns UNKNOWN. values() builds a new array on each call.
	 */
	public static JobStatusTypeEnum get(int value) {
		for (JobStatusTypeEnum e : JobStatusTypeEnum.values()) {
			if(e.value == value)return e;
		}
		return UNKNOWN;
	}
}
