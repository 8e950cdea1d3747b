/*
 * Job sub-event that records the job state the agent moved to and the pacing mode, and reports
 * JobStateEvent as its type name. clone copies both enum values and the timestamp inherited from
 * AbstractAgentEvent. toString omits a null state or pacing type but always prints the timestamp.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentJobStateEvent extends AbstractAgentEvent implements IAgentEventType{

	
	
	private State jobState;
	private PacerType pacingType;
	public State getState()
	{
		return this.jobState;
	}
	public void setState(State jobState)
	{
		this.jobState=jobState;
	}
	public PacerType getPacingType()
	{
		return this.pacingType;
	}
	public void setPacingType(PacerType pacingType)
	{
		this.pacingType=pacingType;
	}
	
	public IAgentEventType.EventType getEventTypeName() {
		
		return  IAgentEventType.EventType.JobStateEvent;
	}
	/**
	 * Both enums are public and nested; AgentEvent's pacingType field uses PacerType too, so
	 * renaming a constant affects both classes.
	 */
	public enum State{JOBATTACHED, JOBDETACHED, JOBEND, JOBINBOUND,PENDING_INBOUND,PENDING_OUTBOUND,PENDING_MANUAL_INBOUND,PENDING_MANUAL_JOB_MOVEMENT,PENDING_JOB_ATTACH}
	public enum PacerType{ECR, CruiseControl, Progressive, Preview, Manual}
	public AgentJobStateEvent clone(){
		AgentJobStateEvent stateEvent = new AgentJobStateEvent();
		stateEvent.setPacingType(this.getPacingType());
		stateEvent.setState(this.getState());	
		stateEvent.setTimestamp(this.getTimestamp());
		return stateEvent;
	}
	
	public String toString(){
		return  new StringBuilder().
		append("AgentJobStateEvent [").
		append(this.jobState !=null ?"jobState="+jobState+", " : "").
		append(this.pacingType != null ? "pacingType="+pacingType+", ": "").
		append("timestamp="+this.getTimestamp()).
		append("]").
		toString();
	}
	

}
