/*
 * Numeric event-type codes, with a reverse lookup from code to constant that is built once when
 * the enum loads.
 */
package com.jaltatia.pim.eventsdk.core;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EventTypeEnum {
	JOB(0),
	AGENT(1),
	JOB_STATISTICS(3),
	AGENT_STATISTICS(4),
	ATTEMPT(5),
	ENRICHED_ATTEMPT_RESULT(6),
	HEART_BEAT(7),
	IMPORT_STATISTICS(8),
	INBOUND_SKILL(9), 
	CCTRENDS(10);

	private int value;

	private EventTypeEnum(int value) {
		this.value = value;
	}

	private static final Map<Integer, EventTypeEnum> lookup = new HashMap<Integer, EventTypeEnum>();

	static {
		for (EventTypeEnum s : EnumSet.allOf(EventTypeEnum.class))
			lookup.put(s.getValue(), s);
	}

	/**
	 * No constant has code 2, so get(2) returns null, as does any other code that is not listed.
	 */
	public static EventTypeEnum get(int code) {
		return lookup.get(code);
	}

	public int getValue() {
		return value;
	}
}
