/*
 * Runs a dedicated thread that polls one Kafka consumer and parses each record as a CCTrendEvent.
 * It tags each event with the type the thread was built with and hands it to every listener in the
 * supplied list. The loop continues until shutdown, called from another thread, clears the flag
 * and wakes the blocked poll. The thread then closes the consumer in its finally block, so the
 * consumer belongs to this thread once the thread is started.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.job.CCTrendEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class CCTrendEventConsumerThread extends Thread {

    /**
     * Atomic so that the flag cleared by shutdown on another thread is seen by the polling loop.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(true);
    private List<POMEvent> ccTrendEventNotifierList = null;
    private KafkaConsumer<String, String> kafkaConsumer = null;
    private int eventType = -1;

    public CCTrendEventConsumerThread(final List<POMEvent> ccTrendEventNotifierList,
            final KafkaConsumer<String, String> kafkaConsumer, int eventType) {
        this.ccTrendEventNotifierList = ccTrendEventNotifierList;
        this.kafkaConsumer = kafkaConsumer;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        try {
            POMEventLoggerHolder.getInstance().fine("CCTrendEventConsumerThread started");
            while (isRunning.get()) {
                try {
                    // A poll with Long.MAX_VALUE blocks until records arrive, or until wakeup
                    // makes it throw WakeupException.
                    ConsumerRecords<String, String> records = kafkaConsumer.poll(Long.MAX_VALUE);
                    POMEventLoggerHolder.getInstance().getLogger()
                    .finest("Record size for CCTREND records: " + records.count());
                    Iterator<ConsumerRecord<String, String>> iterator = records.iterator();

                    while (iterator.hasNext()) {
                        ConsumerRecord<String, String> record = iterator.next();
                        Util.printEventMetadata(record);
                        CCTrendEvent ccTrendEvent = GsonUtil.getObject(record.value(), CCTrendEvent.class);

                        // Gson returns null for a null or empty record value; such a record is
                        // logged and skipped.
                        if (ccTrendEvent == null) {
                            POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
                            continue;
                        }
                        // Each event is tagged with the event type given to the constructor, so
                        // listeners can tell which subscription it came from.
                        ccTrendEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
                        // Listeners are called in list order on this thread, so a slow listener
                        // delays the rest of the batch.
                        for (POMEvent pomEventListener : ccTrendEventNotifierList) {
                            onCCTrendEvent(pomEventListener, ccTrendEvent);
                        }
                    }
                } catch (WakeupException e) {
                    // After shutdown, a WakeupException is expected and is not logged; the loop
                    // then exits because the flag is false.
                    if (isRunning.get()) {
                        POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
                    }
                } catch (Exception e) {
                    // Any other failure, such as malformed JSON, abandons the remaining records of
                    // this batch, and polling then resumes.
                    POMEventLoggerHolder.getInstance().getLogger().error("Error in CCTrendEventConsumerThread ", e);
                }
            }
        } finally {
            // Closing here, on the polling thread, keeps every consumer call except wakeup on a
            // single thread.
            KafkaUtil.closeConsumer(kafkaConsumer);
        }

    }

    /**
     * Each listener runs inside its own try block, so one that throws does not stop the other
     * listeners or the loop.
     */
    private void onCCTrendEvent(POMEvent pomEventListener, CCTrendEvent ccTrendInfo) {
        try {
            pomEventListener.onEvent(ccTrendInfo);
        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("Error in CCTrendEventConsumerCallback ", e);
        }
    }

    public void shutdown() {
        try {
            // The flag is cleared before wakeup, so the woken loop sees false and exits instead of
            // polling again.
            isRunning.set(false);
            kafkaConsumer.wakeup();
        } catch (Exception e) {
            // Any error from wakeup is logged only at finest level and is not rethrown.
            POMEventLoggerHolder.getInstance().finest("Error occured while shutting down");
        }
    }
}
