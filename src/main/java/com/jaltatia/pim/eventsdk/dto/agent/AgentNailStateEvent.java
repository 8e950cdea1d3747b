/*
 * Nail sub-event that carries one State value and reports NailStateEvent as its type. clone copies
 * the state and the inherited timestamp, and toString drops a null state but always prints the
 * timestamp.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentNailStateEvent extends AbstractAgentEvent implements IAgentEventType{
	
	private State nailState;
	public State getState()
	{
		
		return this.nailState;
		
	}
	public void setState(State state)
	{
		this.nailState=state;
	}
	public EventType getEventTypeName() {
		return IAgentEventType.EventType.NailStateEvent;
	}
	
	
	/**
	 * Enum constants are shared by reference when cloned.
	 */
	public enum State{NAILED,PENDING_NAILUP,PENDING_NAILUP_DROP,UNNAILED,RENAILING}
	
	public AgentNailStateEvent clone(){
		AgentNailStateEvent stateEvent = new AgentNailStateEvent();
		stateEvent.setState(this.getState());
		stateEvent.setTimestamp(this.getTimestamp());
		
		return stateEvent;
	}
	public String toString(){
		return  new StringBuilder().
		append("AgentNailStateEvent [").
		append(this.nailState !=null ?"nailState="+nailState+", " : "").
		append("timestamp="+this.getTimestamp()).
		append("]").
		toString();
	}
}
