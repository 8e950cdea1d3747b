/*
 * State sub-event that records the agent's current and previous state, a logout reason enum and a
 * free-text not-ready reason, and reports AgentStateEvent as its type. clone copies all four
 * fields plus the inherited timestamp. toString lists only the non-null fields, then the
 * timestamp.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentStateEvent extends AbstractAgentEvent implements IAgentEventType
{
	private State state;
	private LogoutReasonCode logoutReasonCode;
	/**
	 * A plain String, unlike the logout reason, so any code value is stored without checking.
	 */
	private String  notReadyReasonCode;
	/**
	 * Uses the same State enum as state; a move from NOT_READY to READY is held as
	 * previousAgentState=NOT_READY and state=READY.
	 */
	private State previousAgentState;

	public EventType getEventTypeName() {
		return IAgentEventType.EventType.AgentStateEvent;
	}

	public State getState()
	{

		return  this.state;
	}

	public void setState(State state)
	{
		this.state=state;
	}

	public LogoutReasonCode getLogoutReasonCode()
	{
		return this.logoutReasonCode;
	}

	public void setLogoutReasonCode(LogoutReasonCode logoutReasonCode)
	{
		this.logoutReasonCode=logoutReasonCode;
	}

	public String getNotReadyReasonCode()
	{
		return this.notReadyReasonCode;
	}

	public void setNotReadyReasonCode(String notreadyReasonCode)
	{
		this.notReadyReasonCode=notreadyReasonCode;
	}

	public State getPreviousAgentState() {
		return previousAgentState;
	}

	public void setPreviousAgentState(State previousAgentState) {
		this.previousAgentState = previousAgentState;
	}

	public enum LogoutReasonCode{DESKTOP_CRASHED,FORCE_LOGOUT,MANUAL_LOGOUT}
	public enum State{LOGGED_IN,READY,BUSY,WORK_NOT_READY,PENDING_NOT_READY,NOT_READY,PENDING_LOGOUT,LOGGED_OUT
	}

	/**
	 * shallow cloning
	 */
	public AgentStateEvent clone(){
		// The four fields declared here are enums or a String, all immutable, so sharing them does
		// not link the copy to the original.
		AgentStateEvent stateEvent = new AgentStateEvent();
		stateEvent.setLogoutReasonCode(this.getLogoutReasonCode());
		stateEvent.setNotReadyReasonCode(this.getNotReadyReasonCode());
		stateEvent.setPreviousAgentState(this.getPreviousAgentState());
		stateEvent.setState(this.getState());
		stateEvent.setTimestamp(this.getTimestamp());
		return stateEvent;
	}
	
	/**
	 * With only state READY set, the output reads "AgentStateEvent [state=READY, timestamp="
	 * followed by the timestamp and "]".
	 */
	public String toString(){
		return  new StringBuilder().
		append("AgentStateEvent [").
		append(this.state !=null ? "state="+this.state+", " : "").
		append(this.logoutReasonCode != null ? "logoutReasonCode="+this.logoutReasonCode+", ": "").
		append(this.notReadyReasonCode !=null ? "notReadyReasonCode="+this.notReadyReasonCode+", " :"").
		append(this.previousAgentState !=null ? "previousAgentState="+this.previousAgentState+", ":"").
		append("timestamp="+this.getTimestamp()).
		append("]").
		toString();
	}
}
