/*
 * Runs a dedicated thread that polls a Kafka consumer for JSON enriched-attempt records and turns
 * each into an EnrichedAttemptEvent. Each event is stamped with a receive time and an event-type
 * enum, then handed to every registered POMEvent listener in list order. run repeats one
 * poll-and-dispatch pass until shutdown, called from another thread, clears the shared isRunning
 * flag and wakes the blocked poll. The consumer is closed when run exits.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.attempt.EnrichedAttemptEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class EnrichedAttemptResultConsumerThread extends Thread {

	/**
	 * Read by the polling thread and written by shutdown from another thread, hence atomic. It
	 * starts true so run loops as soon as the thread starts.
	 */
	private final AtomicBoolean						isRunning = new AtomicBoolean(true);
	private List<POMEvent> 							enrichedAttemptEventNotifierList = null;
	private KafkaConsumer<String, String> 	kafkaConsumer = null;
	private int 									eventType = -1;

	public EnrichedAttemptResultConsumerThread(List<POMEvent> enrichedAttemptEventNotifierList, KafkaConsumer<String, String> kafkaConsumer, int eventType){
		// Copies the list so later changes the caller makes to it do not change which listeners
		// this thread notifies.
		this.enrichedAttemptEventNotifierList = new ArrayList<POMEvent>(enrichedAttemptEventNotifierList);
		this.kafkaConsumer = kafkaConsumer;
		this.eventType = eventType;
	}

	public void run(){
		try {
			POMEventLoggerHolder.getInstance().fine("EnrichedAttemptResultConsumerThread started");
			while(isRunning.get()) {
				transformEnrichedAttemptObject();
			}
		} finally {
			// Closing in finally releases the consumer however the loop ends, whether by shutdown
			// or by an Error escaping a pass.
			KafkaUtil.closeConsumer(kafkaConsumer);
		}
	}
	
	/**
	 * Mutates and returns the same event. The receive time is the local clock when the record is
	 * processed. eventType comes from the constructor, so every event from this thread gets the
	 * same enum.
	 */
	private EnrichedAttemptEvent transformEnrichedAttemptResultObject(EnrichedAttemptEvent enrichedAttemptEvent) {
		enrichedAttemptEvent.setRcvdTimeStamp(System.currentTimeMillis());
		enrichedAttemptEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
		return enrichedAttemptEvent;
	}

	public void shutdown() {
		try {
			// The flag is cleared before wakeup so that when the interrupted poll throws
			// WakeupException, the handler sees false, skips the error log, and the loop exits.
			isRunning.set(false);
			kafkaConsumer.wakeup();
		} catch (Exception e) {
			POMEventLoggerHolder.getInstance().getLogger().error("Error in shutdown ",e);
		}
	}

	private void transformEnrichedAttemptObject(){
		try {
			// Long.MAX_VALUE makes poll block until records arrive or wakeup interrupts it.
			ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
			for (ConsumerRecord<String, String> record : records){
				Util.printEventMetadata(record);
				EnrichedAttemptEvent enrichedAttemptEvent = GsonUtil.getObject(record.value(), EnrichedAttemptEvent.class);
				// A null parse result skips only this record. An exception thrown while handling a
				// record drops the rest of this batch via the outer catch, and run then polls
				// again.
				if(enrichedAttemptEvent == null){
					POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
					continue;
				}
				
				EnrichedAttemptEvent transformedEnrichedAttemptObject = transformEnrichedAttemptResultObject(enrichedAttemptEvent);
				
				for (POMEvent pomEventListener : enrichedAttemptEventNotifierList) {
					setOnEventForEventListener(pomEventListener, transformedEnrichedAttemptObject);
				}

			}
		} catch (WakeupException e) {
			if(isRunning.get()) {
				POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
			}
		} catch (Exception e) {
			POMEventLoggerHolder.getInstance().getLogger().error("Error in EnrichedAttemptResultConsumerThread ",e);
		}
	}
	
	/**
	 * Catching per listener keeps one throwing listener from stopping the later listeners or the
	 * remaining records.
	 */
	private void setOnEventForEventListener(POMEvent pomEventListener, EnrichedAttemptEvent transformedEnrichedAttemptObject) {
		try {
			pomEventListener.onEvent(transformedEnrichedAttemptObject);
		} catch (Exception e) {
			POMEventLoggerHolder.getInstance().getLogger().error("Error in EnrichedAttemptResultEventConsumerCallback ",e);
		}
	}
}
