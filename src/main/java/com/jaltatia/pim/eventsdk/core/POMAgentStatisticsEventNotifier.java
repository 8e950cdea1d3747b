package com.jaltatia.pim.eventsdk.core;

/**
 * Registered object will be notified based on Agent Statistic updates <br>
 * For subscribing agent statistics events use <code>EventTypeEnum.AGENT_STATISTICS<code> 
 * 
 *
 */
public  interface  POMAgentStatisticsEventNotifier extends POMEvent{

}
