/*
 * Base pacing settings for the pacing-info classes: just the pacing type, null until set, with a
 * toString that each subclass overrides.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class PacingParameter {
	private PacingType pacingType;

	public enum PacingType {
		ECR,
		CruiseControl,
		CruiseControlW,
		Progressive,
		Custom,
		Preview,
		TimeBased,
		SkillBased,
		None,
		Manual
	}

	public PacingType getPacingType() {
		return pacingType;
	}

	public void setPacingType(PacingType pacingType) {
		this.pacingType = pacingType;
	}
	
	@Override
	public String toString() {
		return "PacingParameter [pacingType=" + pacingType + "]";
	}
		
}
