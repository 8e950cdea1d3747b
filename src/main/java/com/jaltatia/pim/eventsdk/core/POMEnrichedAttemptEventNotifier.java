package com.jaltatia.pim.eventsdk.core;

/**
 * Registered object will be notified based on enriched attempt events<br>
 * For subscribing enriched attempt result events use <code>EventTypeEnum.ENRICHED_ATTEMPT_RESULT<code>
 * 
 *
 */
public interface POMEnrichedAttemptEventNotifier extends POMEvent{

	
}
