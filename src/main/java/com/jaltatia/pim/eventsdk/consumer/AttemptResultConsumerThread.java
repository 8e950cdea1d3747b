/*
 * Polls a Kafka consumer on a dedicated thread for attempt-result records, parses each into an
 * AttemptEvent, stamps it and dispatches it to a private copy of the listener list. run repeats
 * handleConsumerRecords while isRunning holds. handleConsumerRecords does one poll and delivers
 * the batch through handlePOMEvent, which confines each listener's failure to that listener.
 * shutdown stops the loop by clearing the flag and waking the poll, and the finally block in run
 * then closes the consumer.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.attempt.AttemptEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class AttemptResultConsumerThread extends Thread {

    private final AtomicBoolean isRunning = new AtomicBoolean(true);
    private List<POMEvent> attemptEventNotifierList = null;
    private KafkaConsumer<String, String> kafkaConsumer = null;
    private int eventType = -1;

    public AttemptResultConsumerThread(List<POMEvent> attemptEventNotifierList, KafkaConsumer<String, String> kafkaConsumer, int eventType) {
        // Copied, so listeners the caller adds or removes later have no effect on this thread.
        this.attemptEventNotifierList = new ArrayList<>(attemptEventNotifierList);
        this.kafkaConsumer = kafkaConsumer;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        try {
            POMEventLoggerHolder.getInstance().fine("AttemptResultConsumerThread started");
            // Each pass handles one polled batch; exceptions are caught inside, so the loop only
            // ends when the flag turns false.
            while (isRunning.get()) {
                handleConsumerRecords();
            }
        } finally {
            KafkaUtil.closeConsumer(kafkaConsumer);
        }
    }

    private void handleConsumerRecords() {
        try {
            // Waits without timeout until records arrive or wakeup throws WakeupException.
            ConsumerRecords<String, String> consumerRecords = kafkaConsumer.poll(Long.MAX_VALUE);
            for (ConsumerRecord<String, String> record : consumerRecords) {
                Util.printEventMetadata(record);
                AttemptEvent attemptEvent = GsonUtil.getObject(record.value(), AttemptEvent.class);
                // Unparseable records are skipped with a log entry rather than ending the batch.
                if (attemptEvent == null) {
                    POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
                    continue;
                }
                AttemptEvent transformedAttemptObject = transformAttemptResultObject(attemptEvent);
                for (POMEvent pomEventListener : attemptEventNotifierList) {
                    handlePOMEvent(pomEventListener, transformedAttemptObject);
                }
            }
        } catch (WakeupException e) {
            // When shutdown caused the wakeup, the flag is already false and nothing is logged.
            if (isRunning.get())
                POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
        } catch (Exception e) {
            // Any other exception drops the remaining records of this batch, and run polls again.
            POMEventLoggerHolder.getInstance().getLogger().error("Error in AttemptResultConsumerThread ", e);
        }
    }

    /**
     * Isolates one listener, so its exception is logged without stopping delivery to the rest.
     */
    private void handlePOMEvent(POMEvent pomEventListener, AttemptEvent transformedAttemptObject) {
        try {
            pomEventListener.onEvent(transformedAttemptObject);
        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("Error in AttemptResultEventConsumerCallback ", e);
        }
    }

    /**
     * Modifies the event in place, so all listeners share one instance carrying the same receive
     * time.
     */
    private AttemptEvent transformAttemptResultObject(AttemptEvent attemptEvent) {
        attemptEvent.setRcvdTimeStamp(System.currentTimeMillis());
        attemptEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
        return attemptEvent;
    }

    public void shutdown() {
        try {
            // Cleared before wakeup so the interrupted poll sees false and run exits instead of
            // polling again.
            isRunning.set(false);
            kafkaConsumer.wakeup();
        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("Error in shutdown ", e);
        }
    }

}
