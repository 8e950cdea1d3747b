/*
 * Keeps subscribers in a map keyed by random UUID strings. addNotifier stores the type's int value
 * with the callback and returns the key, removeNotifier drops an entry by that key, and
 * getEventNotifierList gathers the callbacks whose stored int matches the one asked for.
 */
package com.jaltatia.pim.eventsdk.core;

import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EventSubscriberHolder {
	private Map<String,SubscriberInfo>  eventNotifierMap = new HashMap<String,SubscriberInfo>();
	
	synchronized private static String getUniqueId(){
		return  UUID.randomUUID().toString();
	}
	
	public String addNotifier(EventTypeEnum eventTypeEnum , POMEvent eventImpl) {
		// A null type is refused by returning null, and nothing is stored.
		if(eventTypeEnum == null){
			return null;
		}
		String uniqueId = getUniqueId();
		// Stores the int from getValue rather than the enum, so later lookups compare plain ints.
		SubscriberInfo subscriberInfo  = new SubscriberInfo(eventTypeEnum.getValue(), eventImpl);
		eventNotifierMap.put(uniqueId, subscriberInfo);
		POMEventLoggerHolder.getInstance().fine("registered with "+uniqueId);
		return uniqueId;
	}

	public boolean removeNotifier(String uniqueId) {
		SubscriberInfo subscriberInfo =  eventNotifierMap.remove(uniqueId);
		if(subscriberInfo != null){
			POMEventLoggerHolder.getInstance().fine("removed "+uniqueId);
		}
		// Returns true even when the id was unknown or already removed.
		return true;
	}

	/**
	 * Builds a new list on each call in HashMap iteration order, and returns an empty list when
	 * nothing matches.
	 */
	public List<POMEvent> getEventNotifierList(int eventType) {
		List<POMEvent> eventNotifierList = new ArrayList<POMEvent>();
		for(Map.Entry<String, SubscriberInfo> notifierEntry:eventNotifierMap.entrySet()){
			SubscriberInfo subscriberInfo = notifierEntry.getValue();
			if(eventType == subscriberInfo.getEventType()){
				eventNotifierList.add(subscriberInfo.getPomEvent());
			}
		}
		POMEventLoggerHolder.getInstance().fine("eventType "+eventType + " registered listener "+eventNotifierList.size());
		return eventNotifierList;
	}

	
}
