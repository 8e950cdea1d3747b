/*
 * Adds to the attempt data the producing module, the lifecycle stage, the action that raised the
 * event, one agent call time figure and its own creation timestamp.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

public class AttemptEvent extends AbstractAttemptEvent{	
	
	/**
	 * Three stages: created, updated and completed. Nothing here checks the order in which they
	 * are set.
	 */
	public static enum SubType {ATTEMPT_CREATED, ATTEMPT_UPDATED, ATTEMPT_COMPLETED};
	public static enum Action {CALLBACK_CREATED , AGENT_NOTES_ADDED, DNC_MARKED, AGENT_CALL_STATE_CHANGED, NUISANCE_MARKED, DONE, PROCESSED};
	
	private String             eventProducerModule;
	private SubType            subType;
	private Action             action;
	private AgentCallStateTimes      agentCallStateTimes;
	/**
	 * Separate from the event time stamp held by Event; the two are set independently.
	 */
	private long               eventCreationTimestamp;
	

	public String getEventProducerModule() {
		return eventProducerModule;
	}
	public void setEventProducerModule(String eventProducerModule) {
		this.eventProducerModule = eventProducerModule;
	}
	public SubType getSubType() {
		return subType;
	}
	public void setSubType(SubType subType) {
		this.subType = subType;
	}
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}
	public AgentCallStateTimes getAgentCallStateTimes() {
		return agentCallStateTimes;
	}
	public void setAgentCallStateTimes(AgentCallStateTimes agentCallStateTimes) {
		this.agentCallStateTimes = agentCallStateTimes;
	}
	public long getEventCreationTimestamp() {
		return eventCreationTimestamp;
	}
	public void setEventCreationTimestamp(long eventCreationTimestamp) {
		this.eventCreationTimestamp = eventCreationTimestamp;
	}
	
	@Override
	public String toString() {
		// Prints agentCallStateTimes under the label agentCallStats, leaves out
		// eventCreationTimestamp, and nests the superclass text after toString()=.
		return "AttemptEvent [eventProducerModule=" + eventProducerModule + ", subType=" + subType + ", action=" + action + ", agentCallStats=" + agentCallStateTimes + ", toString()=" + super.toString() + "]";
	}
	
}
