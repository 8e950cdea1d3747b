/*
 * Carries the data handed to a subscriber's onEvent, namely the event type and two Long
 * timestamps. Each field stays null until its setter is called.
 */
package com.jaltatia.pim.eventsdk.core;

public class Event {

	private EventTypeEnum eventTypeEnum = null;
	private Long eventTimeStamp=null;
	private Long rcvdTimeStamp = null;

	public EventTypeEnum getEventTypeEnum() {
		return eventTypeEnum;
	}

	public void setEventTypeEnum(EventTypeEnum eventTypeEnum) {
		this.eventTypeEnum = eventTypeEnum;
	}



	
	public Long getEventTimeStamp() {
		return eventTimeStamp;
	}

	public void setEventTimeStamp(Long eventTimeStamp) {
		this.eventTimeStamp = eventTimeStamp;
	}

	/**
	 * @return the rcvdTimeStamp
	 */
	public Long getRcvdTimeStamp() {
		return rcvdTimeStamp;
	}

	/**
	 * @param rcvdTimeStamp the rcvdTimeStamp to set
	 */
	public void setRcvdTimeStamp(Long rcvdTimeStamp) {
		this.rcvdTimeStamp = rcvdTimeStamp;
	}

	@Override
	public String toString() {
		// Leaves out rcvdTimeStamp, so two events that differ only in receive time print the same,
		// and unset fields print as null.
		return "Event [eventTypeEnum=" + eventTypeEnum + ", eventTimeStamp="+ eventTimeStamp + "]";
	}
	
	
}
