package com.jaltatia.pim.eventsdk.core;

/**
 * Registered object will be notified based on agent updates.
 * For subscribing agent events use <code>EventTypeEnum.AGENT<code>
 * 
 *
 */
public  interface  POMAgentEventNotifier extends POMEvent{

}
