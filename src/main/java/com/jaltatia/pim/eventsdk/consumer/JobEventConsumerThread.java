/*
 * Consumes job event records on its own thread. The JSON values from each blocking poll are parsed
 * into JobEvent objects, stamped with receive time and the constructor's event type, logged at
 * fine level, and passed to every listener in the supplied list. The loop runs until shutdown
 * clears isRunning and wakes the consumer, after which the consumer is closed.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.job.JobEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class JobEventConsumerThread extends Thread {

	private final AtomicBoolean						isRunning = new AtomicBoolean(true);
	private List<POMEvent> 							jobEventNotifierList = null;
	private KafkaConsumer<String, String> 	kafkaConsumer = null;
	private int 									eventType = -1;


	public JobEventConsumerThread(List<POMEvent> jobEventNotifierList,KafkaConsumer<String, String> kafkaConsumer, int eventType){
		// Keeps the caller's list itself, not a copy, so changes the caller makes to it are seen
		// on later dispatches.
		this.jobEventNotifierList = jobEventNotifierList;
		this.kafkaConsumer = kafkaConsumer;
		this.eventType = eventType;
	}

	public void run() {
		try {
			POMEventLoggerHolder.getInstance().fine("JobEventConsumerThread started");
			while(isRunning.get()) {
				try {
					// Blocks until records arrive or wakeup is called. A WakeupException is logged
					// only if it arrives while the flag is still true.
					ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
					for (ConsumerRecord<String, String> record : records){
						Util.printEventMetadata(record);
						JobEvent jobEvent = GsonUtil.getObject(record.value(), JobEvent.class);
						// Unparseable or empty values that yield null skip just this record.
						if(jobEvent == null){
							POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
							continue;
						}
						
						JobEvent jobInfo = transformJobEventObject(jobEvent);

						for (POMEvent pomEventListener : jobEventNotifierList) {
							try {
								// Each listener is guarded on its own so one throwing listener
								// does not skip the rest or the remaining records.
								pomEventListener.onEvent(jobInfo);
							} catch (Exception e) {
								POMEventLoggerHolder.getInstance().getLogger().error("Error in JobEventConsumerCallback " ,e);
							}
						}

					}
				} catch (WakeupException e) {
					if(isRunning.get()) {
						POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
					}
				} catch (Exception e) {
					// Any other failure drops the rest of this batch, is logged, and the loop
					// polls again.
					POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentEventConsumerThread ",e);
				}
			}
		} finally {
			KafkaUtil.closeConsumer(kafkaConsumer);
		}
	}
	
	private JobEvent transformJobEventObject(JobEvent jobEvent) {
	
		// Mutates the parsed event in place and returns the same object.
		jobEvent.setRcvdTimeStamp(System.currentTimeMillis());
		jobEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
		
		POMEventLoggerHolder.getInstance().fine("jobInfo :" + jobEvent);
		return jobEvent;
	}

	/**
	 * Called from another thread. Clearing the flag before wakeup lets the woken poll leave the
	 * loop without logging. Exceptions here are swallowed.
	 */
	public void shutdown() {
		try {
			isRunning.set(false);
			kafkaConsumer.wakeup();
		} catch (Exception e) {

		}
	}
}
