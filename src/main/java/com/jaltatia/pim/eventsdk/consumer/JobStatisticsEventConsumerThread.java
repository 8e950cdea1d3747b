/*
 * Consumes job statistics records on a dedicated thread. Each blocking poll's JSON values are
 * parsed into JobStatisticsEvent objects, stamped with receive time and an event-type enum, and
 * passed to every listener in the supplied list. Processing repeats until shutdown, from another
 * thread, clears the shared isRunning flag and wakes the consumer; the finally block then closes
 * it.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.job.JobStatisticsEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class JobStatisticsEventConsumerThread extends Thread {

	/**
	 * Atomic because shutdown writes it from another thread while run reads it each iteration.
	 */
	private final AtomicBoolean						isRunning = new AtomicBoolean(true);
	private List<POMEvent> 							jobStatisticsEventNotifierList = null;
	private KafkaConsumer<String, String> 	kafkaConsumer = null;
	private int 									eventType = -1;


	public JobStatisticsEventConsumerThread(List<POMEvent> jobStatisticsEventNotifierList,KafkaConsumer<String, String> kafkaConsumer, int eventType){
		// The caller's list is stored by reference, so listeners it adds or removes later affect
		// dispatch.
		this.jobStatisticsEventNotifierList = jobStatisticsEventNotifierList;
		this.kafkaConsumer = kafkaConsumer;
		this.eventType = eventType;
	}

	public void run() {
		try {
			POMEventLoggerHolder.getInstance().fine("JobStatisticsEventConsumerThread started");
			while(isRunning.get()) {
				try {
					// Blocks until records arrive or wakeup interrupts it.
					ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
					for (ConsumerRecord<String, String> record : records){
						Util.printEventMetadata(record);
						JobStatisticsEvent jobStatisticsInfo = GsonUtil.getObject(record.value(), JobStatisticsEvent.class);
						// A null parse result skips only this record; the rest of the batch
						// continues.
						if(jobStatisticsInfo == null){
							POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
							continue;
						}
						
						JobStatisticsEvent transformedJobStatisticsObject = transformJobStatisticsObject(jobStatisticsInfo);
						
						// Each listener gets the same mutated object, and its exceptions are
						// caught individually so later listeners still run.
						for (POMEvent pomEventListener : jobStatisticsEventNotifierList) {
							try {
								pomEventListener.onEvent(transformedJobStatisticsObject);
							} catch (Exception e) {
								POMEventLoggerHolder.getInstance().getLogger().error("Error in JobStatisticsEventConsumerThread ",e);
							}
						}

					}
				} catch (WakeupException e) {
					if(isRunning.get()) {
						POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
					}
				} catch (Exception e) {
					// Failures outside a listener call abandon the remaining records of this
					// batch, and the outer loop polls again.
					POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentEventConsumerThread ",e);
				}
			}
		} finally {
			// Runs however the loop ends, so the consumer is always closed by the thread that used
			// it.
			KafkaUtil.closeConsumer(kafkaConsumer);
		}
	}
	
	private JobStatisticsEvent transformJobStatisticsObject(JobStatisticsEvent jobStatisticsInfo) {
		// Receive time is the local clock at processing. The enum comes from the constructor's
		// eventType, so it is the same for every event on this thread.
		jobStatisticsInfo.setRcvdTimeStamp(System.currentTimeMillis());
		jobStatisticsInfo.setEventTypeEnum(Util.getEventTypeEnum(eventType));
		return jobStatisticsInfo;
	}
	
	public void shutdown() {
		try {
			// Setting the flag first means the WakeupException raised in poll is not logged and
			// the while condition ends the loop.
			isRunning.set(false);
			kafkaConsumer.wakeup();
		} catch (Exception e) {

		}
	}
}
