/*
 * Declares how an agent event reports which of five fixed event kinds it is.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public interface IAgentEventType {

    /**
     * getEventTypeName returns one of these constants.
     */
    public static enum EventType {
        AgentStateEvent,
        CallStateEvent,
        JobStateEvent,
        NailStateEvent,
        AgentOperationEvent
    }
    
    /**
     * getEventTypeName
     * @return 
     *    AgentStateEvent,
     *    CallStateEvent,
     *    JobStateEvent,
     *    NailStateEvent,
     *    AgentOperationEvent
     */
    public EventType getEventTypeName();

}
