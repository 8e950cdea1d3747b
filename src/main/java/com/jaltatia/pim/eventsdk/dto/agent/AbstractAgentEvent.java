package com.jaltatia.pim.eventsdk.dto.agent;

/**
 * Base of the agent events: the time of the change.
 */
public abstract class AbstractAgentEvent {

	private long timestamp;

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
