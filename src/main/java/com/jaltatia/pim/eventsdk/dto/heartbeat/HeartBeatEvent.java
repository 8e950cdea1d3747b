package com.jaltatia.pim.eventsdk.dto.heartbeat;

import com.jaltatia.pim.eventsdk.core.Event;

/**
 * Heart beat of the POM server: only the type and time stamps of Event.
 */
public class HeartBeatEvent extends Event {

	@Override
	public String toString() {
		return "HeartBeatEvent [" + super.toString() + "]";
	}
}
