package com.jaltatia.pim.eventsdk.core;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EventTypeEnum {
	/**
	 * Codes are not contiguous: no constant uses 2.
	 */
	JOB(0),
	AGENT(1),
	JOB_STATISTICS(3),
	AGENT_STATISTICS(4),
	ATTEMPT(5),
	ENRICHED_ATTEMPT_RESULT(6),
	HEART_BEAT(7);
	
	private int value = -1;
	
	EventTypeEnum(int value){
		this.value = value;
	}
	private static final Map<Integer,EventTypeEnum> lookup = new HashMap<Integer,EventTypeEnum>();
    static {
         for(EventTypeEnum s : EnumSet.allOf(EventTypeEnum.class))
              lookup.put(s.getValue(), s);
    }

    /**
     * Returns null for any code without a constant, e.g. 2 or -1.
     */
    public static EventTypeEnum get(int code) { 
    	EventTypeEnum eventTypeEnum = lookup.get(code);
         return eventTypeEnum;
    }


	public int getValue() {
		return value;
	}
    
}
