package com.jaltatia.pim.eventsdk.core;

/**
 * Base interface for all events
 * 
 *
 */
public interface POMEvent {
	
	/**
	 * <b>onEvent</b>, method which need to implemented by caller to get notified when any event occur<br>
	 * 
	 * @param event
	 * 
	 */
	public void onEvent(Event event);
}
