/*
 * Runs a Kafka poll loop on its own thread for import statistics events. Each record's JSON is
 * turned into an ImportStatisticsEvent, stamped with the receive time and event type, and passed
 * to each listener in turn. A listener's exception is caught per listener. shutdown from another
 * thread clears the flag and wakes the blocked poll, and run closes the consumer in its finally
 * block.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.job.ImportStatisticsEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class ImportStatisticsEventConsumerThread extends Thread {
  private final AtomicBoolean isRunning = new AtomicBoolean(true);	
  private KafkaConsumer<String,String> kafkaConsumer=null; 
  private List<POMEvent> importStatsEventNotifierList = null;
  private int eventType = -1;

  public ImportStatisticsEventConsumerThread(List<POMEvent> importStatsEventNotifierList, KafkaConsumer<String,String>kafkaConsumer,int eventType) {
	// ConsumerThreadManager calls setName after construction, which replaces this name.
	super("ImportStatisticsEventConsumerThread");
    this.importStatsEventNotifierList = importStatsEventNotifierList;
    this.kafkaConsumer=kafkaConsumer;
    this.eventType = eventType;
  }
	
  public void run(){
    try{
      POMEventLoggerHolder.getInstance().fine("ImportStatisticsEventConsumerThread started");
      while (isRunning.get()) {
	     try {
	       // Blocks until records arrive or shutdown's wakeup makes poll throw WakeupException.
	       ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
	       for (ConsumerRecord<String, String> record : records) {
		     ImportStatisticsEvent importStatsEvent=GsonUtil.getObject(record.value(), ImportStatisticsEvent.class);
		     if(importStatsEvent==null){
		    	// The logged Exception is created only to carry the message; a null result skips
		    	// this record alone.
		    	POMEventLoggerHolder.getInstance().getLogger().error("null object received", new Exception("Failed to reconstruct import statistics event object from the json string."));
                continue;
		     }
		     // The transform changes the parsed object in place and returns it, so every listener
		     // gets that same instance.
		     ImportStatisticsEvent transformedImportStatsEvent = transformImportEventObject(importStatsEvent);
			 for(POMEvent importEventListener:importStatsEventNotifierList){
			   onImportEvent(importEventListener, transformedImportStatsEvent);
		     }
		    }                    
	      }catch(WakeupException e){
			 // ignore for shutdown 
              if(isRunning.get() ){
                  // Reached only for a wakeup while isRunning is still true; after shutdown the
                  // flag is false and nothing is logged.
                  POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ",e);
              }
          }catch(Exception e){
              // Any other exception drops the remaining records of the batch, and the loop goes
              // back to polling.
              POMEventLoggerHolder.getInstance().getLogger().error("Error in ImportStatsEventConsumerThread ",e);
          }
        }
      }finally{
	      // Runs however the loop ends, so the consumer is closed on the thread that polled it.
	      KafkaUtil.closeConsumer(kafkaConsumer);
	  }
	}
	
	/**
	 * Each listener call is wrapped separately, so a failure is logged and the next listener still
	 * gets the event.
	 */
	private void onImportEvent(POMEvent importEventListener, ImportStatisticsEvent transformedImportStatsEvent) {
	    try{
	    	importEventListener.onEvent(transformedImportStatsEvent);
	    } catch(Exception e){
	    	POMEventLoggerHolder.getInstance().getLogger().error("Error in ImportStatsEventConsumerCallback ",e);
	    }
    }
	
	/**
	 * Sets the receive time to the current epoch milliseconds and the EventTypeEnum converted from
	 * the stored integer, then returns the same object.
	 */
	private ImportStatisticsEvent transformImportEventObject(ImportStatisticsEvent importsEvent) {
		importsEvent.setRcvdTimeStamp(System.currentTimeMillis());
  		importsEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
  		return importsEvent;
	}
	
	/**
	 * Sets the flag before wakeup so the loop ends instead of logging the WakeupException. Any
	 * exception is logged at finest level and not rethrown, so the manager moves on to the next
	 * thread.
	 */
	public void shutdown() {
		try{
			isRunning.set(false);
	        kafkaConsumer.wakeup();
		}catch(Exception e){
              POMEventLoggerHolder.getInstance().finest("Error occured while shutting down");
        }
    }
	
}
