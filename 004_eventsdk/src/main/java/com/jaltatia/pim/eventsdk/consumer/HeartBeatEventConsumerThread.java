package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.heartbeat.HeartBeatEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

/**
 * Same polling loop as the other consumer threads, for heartbeat events; runs until shutdown().
 */
public class HeartBeatEventConsumerThread extends Thread {

	private final AtomicBoolean						isRunning = new AtomicBoolean(true);
	private List<POMEvent> 							heartBeatEventNotifierList = null;
	private KafkaConsumer<String, String> 	kafkaConsumer = null;
	private int 									eventType = -1;


	public HeartBeatEventConsumerThread(List<POMEvent> heartBeatEventNotifierList,KafkaConsumer<String, String> kafkaConsumer, int eventType){
		// The caller's list itself is iterated, not a copy, so its later changes reach this loop.
		this.heartBeatEventNotifierList = heartBeatEventNotifierList;
		this.kafkaConsumer = kafkaConsumer;
		this.eventType = eventType;
	}

	public void run() {
		try {
			POMEventLoggerHolder.getInstance().fine("HeartBeatEventConsumerThread started");
			while(isRunning.get()) {
				try {
					ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
					for (ConsumerRecord<String, String> record : records){
						Util.printEventMetadata(record);
						HeartBeatEvent heartBeatEvent = GsonUtil.getObject(record.value(), HeartBeatEvent.class);
						if(heartBeatEvent == null){
							POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
							continue;
						}
						
						// Receive time is stamped here, after decoding; it is not taken from the
						// record.
						heartBeatEvent.setRcvdTimeStamp(System.currentTimeMillis());
						heartBeatEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
						
						for (POMEvent pomEventListener : heartBeatEventNotifierList) {
							// Caught per listener, so one failing listener does not stop the
							// others.
							try {
								pomEventListener.onEvent(heartBeatEvent);
							} catch (Exception e) {
								POMEventLoggerHolder.getInstance().getLogger().error("Error in HeartBeatEventConsumerThread ",e);
							}
						}
					}
				} catch (WakeupException e) {
					if(isRunning.get()) {
						POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
					}
				} catch (Exception e) {
					// Any other failure drops the rest of this batch; the loop then polls again.
					POMEventLoggerHolder.getInstance().getLogger().error("Error in HeartBeatEventConsumerThread ",e);
				}
			}
		} finally {
			KafkaUtil.closeConsumer(kafkaConsumer);
		}
	}

	/**
	 * wakeup() makes the blocked poll throw; the flag is cleared first so that exception is not
	 * logged.
	 */
	public void shutdown() {
		try {
			isRunning.set(false);
			kafkaConsumer.wakeup();
		} catch (Exception e) {

		}
	}
}
