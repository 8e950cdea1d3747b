/*
 * Runs one Kafka poll loop on its own thread for heartbeat events. The JSON value of each polled
 * record becomes a HeartBeatEvent, which is stamped with the receive time and event type and then
 * handed to every listener in list order. The loop runs until shutdown, called from another
 * thread, clears isRunning and wakes the blocked poll. run then leaves the loop and closes the
 * consumer in its finally block, so the consumer is used and closed only on this thread; wakeup is
 * the KafkaConsumer method meant for calls from other threads.
 */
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

public class HeartBeatEventConsumerThread extends Thread {
	private final AtomicBoolean isRunning = new AtomicBoolean(true);
	private List<POMEvent> heartBeatEventNotifierList = null;
	private KafkaConsumer<String, String> kafkaConsumer = null;
	/**
	 * Holds the integer event type from the constructor; the -1 default is always replaced there.
	 */
	private int eventType = -1;

	public HeartBeatEventConsumerThread(List<POMEvent> heartBeatEventNotifierList,KafkaConsumer<String,String>kafkaConsumer,int eventType) {
		this.heartBeatEventNotifierList = heartBeatEventNotifierList;
		this.kafkaConsumer=kafkaConsumer;
		this.eventType = eventType;
	}

	public void run() {
		try{
        	POMEventLoggerHolder.getInstance().fine("HeartBeatEventConsumerThread started");
            while (isRunning.get()) {
                  try {
                	  // Blocks until records arrive; with no records, only a wakeup from shutdown
                	  // ends the wait, by throwing WakeupException.
                	  ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
                      for (ConsumerRecord<String, String> record : records) {
                            Util.printEventMetadata(record);
                            HeartBeatEvent heartBeatEvent=GsonUtil.getObject(record.value(), HeartBeatEvent.class);
                            // A value that parses to null is logged and skipped; the rest of the
                            // batch is still processed.
                            if(heartBeatEvent==null){
                            	POMEventLoggerHolder.getInstance().getLogger().error("null object received",null);
                            	continue;
                            }
                            // One event object goes to every listener, so a change made by one
                            // listener is seen by the listeners after it.
                            heartBeatEvent.setRcvdTimeStamp(System.currentTimeMillis());
                      		heartBeatEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
                          	for(POMEvent pomEventListener:heartBeatEventNotifierList){
                          		onEventData(pomEventListener, heartBeatEvent);
                      		}
                      }                    
                   }catch(WakeupException e){
                        // ignore for shutdown 
                       if(isRunning.get() ){
                           // Reached only if a wakeup arrives while isRunning is still true; the
                           // loop then keeps polling.
                           POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ",e);
                       }
                   }catch(Exception e){
                        // An exception from parsing or metadata printing abandons the rest of this
                        // batch. The next poll does not return those records, since the consumer's
                        // position has already moved past them.
                        POMEventLoggerHolder.getInstance().getLogger().error("Error in HeartBeatEventConsumerThread ",e);
                   }
            }
        } finally {
                  KafkaUtil.closeConsumer(kafkaConsumer);
          }
   }
	
    /**
     * Catching here keeps one failing listener from stopping delivery to the listeners after it,
     * or from breaking the loop.
     */
    private void onEventData(POMEvent pomEventListener, HeartBeatEvent heartBeatEvent){
        try{
        		pomEventListener.onEvent(heartBeatEvent);
        }catch(Exception e){
        		POMEventLoggerHolder.getInstance().getLogger().error("Error in HeartBeatEventConsumerThread ",e);
        }
    }
    
    /**
     * The flag is set before wakeup so that when the WakeupException reaches run, the check there
     * sees false, logs nothing, and the loop ends.
     */
    public void shutdown() {
        try{
        	isRunning.set(false);
        	kafkaConsumer.wakeup();
        }catch(Exception e){
              POMEventLoggerHolder.getInstance().fine("Error occured while shutting down.");
        }
    }

}
