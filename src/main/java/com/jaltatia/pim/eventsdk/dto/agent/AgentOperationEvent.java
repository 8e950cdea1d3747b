/*
 * Operation sub-event reported under the AgentOperationEvent type. toString prints the operation
 * when it is set, and always prints the inherited timestamp.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentOperationEvent extends AbstractAgentEvent implements IAgentEventType{

	
	private OperationType operation;
	public OperationType getOperation() {
		return operation;
	}
	public void setOperation(OperationType operation) {
		this.operation = operation;
	}
	/**
	 * Has a single constant, so any non-null operation is AgentSkillChanged.
	 */
	public enum OperationType{
	  AgentSkillChanged;
	}
	@Override
	public EventType getEventTypeName() {
		
		return IAgentEventType.EventType.AgentOperationEvent;
	}
	public String toString(){
		return  new StringBuilder().
		append("AgentOperationEvent [").
		append(this.operation !=null ?"operation="+operation+", " : "").
		append("timestamp="+this.getTimestamp()).
		append("]").
		toString();
	}

}
