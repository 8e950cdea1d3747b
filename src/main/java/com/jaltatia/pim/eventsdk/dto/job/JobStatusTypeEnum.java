/*
 * Maps job status codes to named constants. Most codes are single powers of two, and the rest add
 * two of them together: 33 is 32 plus 1, 2052 is 2048 plus 4, and 8448 is 8192 plus 256. get looks
 * up a code and falls back to UNKNOWN.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public enum JobStatusTypeEnum {
    JOB_QUEUED(1),
    JOB_ACTIVE(2),
    JOB_COMPLETED(4),
    JOB_PAUSE(8),
    JOB_PAUSED(16),
    JOB_FILTER_IN_PROGRESS(32),
    JOB_QUEUED_FILTER_IN_PROGRESS(33),
    JOB_ACTIVE_FILTER_IN_PROGRESS(34),
    JOB_COMPLETED_FILTER_IN_PROGRESS(36),
    JOB_PAUSED_FILTER_IN_PROGRESS(48),
    JOB_RESUME(64),
    JOB_STOP(128),
    JOB_STOP_FILTER_IN_PROGRESS(160),
    JOB_STOPPING(256),
    JOB_STOPPING_FILTER_IN_PROGRESS(288),
    JOB_STOPPED(512),
    JOB_PAUSING(1024),
    JOB_PAUSING_FILTER_IN_PROGRESS(1056),
    JOB_CREATING_HISTORY(2048),
    JOB_COMPLETED_CREATING_HISTORY(2052),
    JOB_CALLBACK(4096),
    JOB_CALLBACK_STOPPING(4352),
    JOB_STOPPED_CALLBACK(8192),
    JOB_STOPPED_CALLBACK_JOB_STOP(8320),
    JOB_STOPPED_CALLBACK_STOPPING(8448),
	UNKNOWN(-1),
    ;
	
    private int value;
    
    private JobStatusTypeEnum(int value) {
    	this.value = value;
    }
    
    /**
     * A linear scan over values(), so get(33) returns JOB_QUEUED_FILTER_IN_PROGRESS. A code that
     * matches no constant, such as 3, returns UNKNOWN rather than being split into parts, and so
     * does -1; get never returns null.
     */
    public static JobStatusTypeEnum get(int value){
    	for(JobStatusTypeEnum e : JobStatusTypeEnum.values()){
    		if(e.value == value){
    			return e;
    		}
    	}
    	return UNKNOWN;
    }

}
