/*
 * Runs a Kafka poll loop on its own thread that turns each record's JSON value into an
 * InboundSkillEvent, stamps it with the receive time and the event type given at construction, and
 * passes it to every listener in the supplied list, one after another on this thread. Records
 * whose value deserializes to null are logged and skipped. shutdown() clears the running flag and
 * wakes the blocked poll, so the loop exits and the finally block closes the consumer.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.skill.InboundSkillEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class InboundSkillEventConsumerThread extends Thread {
	private final AtomicBoolean isRunning = new AtomicBoolean(true);
	private List<POMEvent> inboundSkillEventNotifierList = null;
	private KafkaConsumer<String, String> kafkaConsumer = null;
	private int eventType = -1;

	public InboundSkillEventConsumerThread(List<POMEvent> inboundSkillEventNotifierList, KafkaConsumer<String, String> kafkaConsumer, int eventType) {
		this.inboundSkillEventNotifierList = inboundSkillEventNotifierList;
		this.kafkaConsumer = kafkaConsumer;
		this.eventType = eventType;
	}

	@Override
	public void run() {
		try {
			POMEventLoggerHolder.getInstance().fine("InboundSkillEventConsumerThread started");
			while (true == isRunning.get()) {
				try {
					// Waits with no practical timeout: the call returns only when records arrive
					// or when wakeup() from shutdown() interrupts it.
					ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
					Iterator<ConsumerRecord<String, String>> iterator = records.iterator();
					while (iterator.hasNext()) {
						ConsumerRecord<String, String> record = iterator.next();
						Util.printEventMetadata(record);

						// De-serialized InboundSkillEvent DTO
						InboundSkillEvent inboundSkillsEvent = GsonUtil.getObject(record.value(), InboundSkillEvent.class);

						if (null == inboundSkillsEvent) {
							POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
							continue;
						}

						InboundSkillEvent transformedInboundSkillEvent = transformInboundSkillEventObject(inboundSkillsEvent);

						/*
						 * for each subscribers object invoke they onEvent : 
						 * Synchronous Invoke
						 */
						for (POMEvent pomEventListener : inboundSkillEventNotifierList) {
							// A listener's exception is caught inside onInboundEvent, so the
							// remaining listeners and records are still processed.
							onInboundEvent(pomEventListener, transformedInboundSkillEvent);
						}
					}
				} catch (WakeupException wkex) {
					// A wakeup while still running is unexpected and is logged; after shutdown the
					// flag is already false, so the loop ends without logging.
					if (isRunning.get()) {
						POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", wkex);
					}
				} catch (Exception ex) {
					// Any other error is logged and polling resumes, so one bad batch does not
					// stop the thread.
					POMEventLoggerHolder.getInstance().getLogger().error("Error in InboundSkillEventConsumerThread ", ex);
				}
			}
		} finally {
			/*
			 * InboundSkillEventConsumerThread.shutdown()
			 * 				|
			 * Wakeup the KafkaConsumer waiting using kafkaConsumer.poll() 
			 * 				|
			 * 	Enter in catch with WakeupException , but will check isRunning which will be false 
			 * 				   |
			 * 	go  to finally 
			 * 				|
			 * Close the KafkaConsumer gracefully
			 */
			KafkaUtil.closeConsumer(kafkaConsumer);
		}
	}

	private void onInboundEvent(POMEvent pomEventListener, InboundSkillEvent inboundSkillEvent) {
		try {
			pomEventListener.onEvent(inboundSkillEvent);
		} catch (Exception ex) {
			POMEventLoggerHolder.getInstance().getLogger().error("Error in InboundSkillEventConsumerCallback ", ex);
		}

	}

	private InboundSkillEvent transformInboundSkillEventObject(InboundSkillEvent inboundSkillEvent) {
		// Changes the deserialized object in place and returns it, so all listeners receive the
		// same instance.
		inboundSkillEvent.setRcvdTimeStamp(System.currentTimeMillis());
		inboundSkillEvent.setEventTypeEnum(Util.getEventTypeEnum(this.eventType));
		return inboundSkillEvent;
	}

	public void shutdown() {
		try {
			// The flag must be cleared before wakeup so that when poll throws, run() already sees
			// false and leaves the loop.
			isRunning.set(false);
			kafkaConsumer.wakeup();
		} catch (Exception ex) {
			POMEventLoggerHolder.getInstance().finest("Error occured while shutting down");
		}
	}

}
