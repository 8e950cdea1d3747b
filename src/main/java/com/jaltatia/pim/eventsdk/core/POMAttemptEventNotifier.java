package com.jaltatia.pim.eventsdk.core;

/**
 * Registered object will be notified based on Raw attempt update events<br>
 * For subscribing attempt events use <code>EventTypeEnum.ATTEMPT<code>
 * 
 *
 */
public interface POMAttemptEventNotifier extends POMEvent{
	
}
