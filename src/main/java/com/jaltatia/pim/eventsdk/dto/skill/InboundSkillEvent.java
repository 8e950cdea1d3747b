/*
 * Mutable data holder for a skill event, extending Event, that carries a skill's id, name, zone,
 * queue and timing figures, three threshold or interval values and an Action of ADD, UPDATE or
 * DELETE. Every field is set through a plain setter with no checks, so any mix of values,
 * including nulls, can be stored. toString joins these fields with the type and timestamps read
 * from Event.
 */
package com.jaltatia.pim.eventsdk.dto.skill;

import com.jaltatia.pim.eventsdk.core.Event;

public class InboundSkillEvent extends Event {

	/**
	 * A primitive int, so it reads 0 when never set, unlike the boxed fields below, which stay
	 * null.
	 */
	private int skillId;
	private String skill;
	private String zoneName;
	/**
	 * Boxed Long and Integer types let each figure be absent, and unboxing an unset getter result
	 * into long or int throws NullPointerException.
	 */
	private Long queueLength;
	private Long ewtHigh;
	private Long ewtMed;
	private Long ewtLow;
	private Long avgSpeedAns;
	private Long perServiceLvl;
	private Integer agtAcqThld;
	private Integer agtRelThld;
	private Integer agtRelInt;
	/**
	 * Stays null until setAction is called, and toString then prints "null" for it.
	 */
	private Action action;
	
	
	public int getSkillId() {
		return skillId;
	}
	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}
	public String getSkill() {
		return skill;
	}
	public void setSkill(String skill) {
		this.skill = skill;
	}
	public String getZoneName() {
		return zoneName;
	}
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	public Long getQueueLength() {
		return queueLength;
	}
	public void setQueueLength(Long queueLength) {
		this.queueLength = queueLength;
	}
	public Long getEwtHigh() {
		return ewtHigh;
	}
	public void setEwtHigh(Long ewtHigh) {
		this.ewtHigh = ewtHigh;
	}
	public Long getEwtMed() {
		return ewtMed;
	}
	public void setEwtMed(Long ewtMed) {
		this.ewtMed = ewtMed;
	}
	public Long getEwtLow() {
		return ewtLow;
	}
	public void setEwtLow(Long ewtLow) {
		this.ewtLow = ewtLow;
	}
	public Long getAvgSpeedAns() {
		return avgSpeedAns;
	}
	public void setAvgSpeedAns(Long avgSpeedAns) {
		this.avgSpeedAns = avgSpeedAns;
	}
	public Long getPerServiceLvl() {
		return perServiceLvl;
	}
	public void setPerServiceLvl(Long perServiceLvl) {
		this.perServiceLvl = perServiceLvl;
	}
	public Integer getAgtAcqThld() {
		return agtAcqThld;
	}
	public void setAgtAcqThld(Integer agtAcqThld) {
		this.agtAcqThld = agtAcqThld;
	}
	public Integer getAgtRelThld() {
		return agtRelThld;
	}
	public void setAgtRelThld(Integer agtRelThld) {
		this.agtRelThld = agtRelThld;
	}
	public Integer getAgtRelInt() {
		return agtRelInt;
	}
	public void setAgtRelInt(Integer agtRelInt) {
		this.agtRelInt = agtRelInt;
	}
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}

	
	/**
	 * The event type and timestamps come through inherited Event getters, so that part of the text
	 * depends on what Event holds.
	 */
	@Override
	public String toString() {
		return "InboundSkillEvent [skillId=" + skillId + ", skill=" + skill + ", zoneName=" + zoneName
				+ ", queueLength=" + queueLength + ", ewtHigh=" + ewtHigh + ", ewtMed=" + ewtMed + ", ewtLow=" + ewtLow
				+ ", avgSpeedAns=" + avgSpeedAns + ", perServiceLvl=" + perServiceLvl + ", agtAcqThld=" + agtAcqThld
				+ ", agtRelThld=" + agtRelThld + ", agtRelInt=" + agtRelInt + ", Action=" + action + ", eventTypeEnum="
				+ getEventTypeEnum() + ", eventTimeStamp=" + getEventTimeStamp() + ", rcvdTimeStamp="
				+ getRcvdTimeStamp() + "]";
	}
	/**
	 * A nested enum, so code outside this class names it InboundSkillEvent.Action.
	 */
	public enum Action {
		ADD, UPDATE, DELETE
	}
}
