package com.jaltatia.pim.eventsdk.core;

/**
 * The Registered object will be notified based on Job Events.
 *  For subscribing job events use <code>EventTypeEnum.JOB<code>
 * 
 *
 */
public  interface  POMJobEventNotifier extends POMEvent{

}
