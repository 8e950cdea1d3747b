/*
 * Pairs an event type's int code with the callback registered for it, set once in the constructor
 * with no setters.
 */
package com.jaltatia.pim.eventsdk.core;

public class SubscriberInfo {
	private int eventType = -1;
	private POMEvent pomEvent = null;

	public SubscriberInfo(int eventType, POMEvent pomEvent) {
		this.eventType = eventType;
		this.pomEvent = pomEvent;
	}

	public int getEventType() {
		return eventType;
	}

	public POMEvent getPomEvent() {
		return pomEvent;
	}

}
