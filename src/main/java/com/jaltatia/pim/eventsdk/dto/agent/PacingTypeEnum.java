/*
 * Maps nine pacing modes to the integer codes 0 to 8 and back.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PacingTypeEnum {
	ECR(0),
	CruiseControl(1),
	CruiseControlW(2),
	Progressive(3),
	Custom(4),
	Preview(5), 
	TimeBased(6),
	SkillBased(7),
	None(8);

	private static final Map<Integer, PacingTypeEnum> lookup = new HashMap<Integer, PacingTypeEnum>();
	
	static {
		// Runs once at class load over every constant. get(3) returns Progressive, and a code with
		// no constant, such as 9, returns null.
		for (PacingTypeEnum s : EnumSet.allOf(PacingTypeEnum.class))
			lookup.put(s.getValue(), s);	
	}
	
	private int value;
	
	PacingTypeEnum (int value) {
		this.value = value;
	}

	public static PacingTypeEnum get(int code) {
		return lookup.get(code);
	}

	public int getValue() {
		return value;
	}
}
