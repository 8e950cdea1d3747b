package com.jaltatia.pim.eventsdk.core;

/**
 *Registered object will be notified on PIM Auto dialer is up and running<br>
 * For subscribing to heart beat events use<br>
 * <code>EventTypeEnum.HEART_BEAT<code>
 * 
 */
public interface POMHeartBeatEventNotifier extends POMEvent{
	
}
