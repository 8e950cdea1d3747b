/*
 * A mutable bean that adds do-not-call and nuisance flags, the wrap-up agent's name and id, agent
 * call timings and a processing timestamp to the fields inherited from AbstractAttemptEvent.
 * Callers fill it through the setters and read it back through the getters, and toString folds the
 * parent's text in front of its own fields.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

public class EnrichedAttemptEvent extends AbstractAttemptEvent {

	private boolean isDNC;

	private boolean markedDNC;

	private boolean isNuisance;

	private String wrapupAgentName;

	private String wrapupAgentId;

	/**
	 * Starts as a non-null empty instance, so getAgentCallTimings returns an object before any
	 * setter runs; setAgentCallTimings can still replace it with null, which toString then prints
	 * as null.
	 */
	private AgentCallTimings agentCallTimings = new AgentCallTimings();

	/**
	 * Reads 0 until setProcessedTimeStamp is called; nothing in this class fills it in.
	 */
	private long processedTimeStamp;

	public boolean isDNC() {
		return isDNC;
	}

	/**
	 * Sets isDNC only; markedDNC is a separate flag with its own setter, and this class never
	 * keeps the two in step.
	 */
	public void setDNC(boolean isDNC) {
		this.isDNC = isDNC;
	}

	public boolean isMarkedDNC() {
		return markedDNC;
	}

	public void setMarkedDNC(boolean markedDNC) {
		this.markedDNC = markedDNC;
	}

	public boolean isNuisance() {
		return isNuisance;
	}

	public void setNuisance(boolean isNuisance) {
		this.isNuisance = isNuisance;
	}

	public String getWrapupAgentName() {
		return wrapupAgentName;
	}

	public void setWrapupAgentName(String wrapupAgentName) {
		this.wrapupAgentName = wrapupAgentName;
	}

	public String getWrapupAgentId() {
		return wrapupAgentId;
	}

	public void setWrapupAgentId(String wrapupAgentId) {
		this.wrapupAgentId = wrapupAgentId;
	}

	public AgentCallTimings getAgentCallTimings() {
		return agentCallTimings;
	}

	public void setAgentCallTimings(AgentCallTimings agentCallTimings) {
		this.agentCallTimings = agentCallTimings;
	}

	public long getProcessedTimeStamp() {
		return processedTimeStamp;
	}

	public void setProcessedTimeStamp(long processedTimeStamp) {
		this.processedTimeStamp = processedTimeStamp;
	}

	@Override
	public String toString() {
		// The parent's toString output comes first, and this class's fields follow it, starting
		// with isDNC.
		return "EnrichedAttemptEvent [" 
				+ super.toString()
				+ " isDNC=" + isDNC
			   + ", markedDNC=" +markedDNC
			   +", isNuisance=" 
			   + isNuisance + ", wrapupAgentName=" 
			   + wrapupAgentName + ", wrapupAgentId="
			   + wrapupAgentId + ", agentCallTimings=" 
			   + agentCallTimings + ", processedTimeStamp="
			   + processedTimeStamp + "]";
	}

}
