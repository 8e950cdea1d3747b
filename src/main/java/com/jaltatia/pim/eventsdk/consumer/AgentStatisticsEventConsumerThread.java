/*
 * Consumes agent statistics records from Kafka on its own thread, converts each JSON value into an
 * AgentStatisticsEvent, and fans it out to the listeners it was given. Polling, parsing, stamping
 * and delivery all happen inside run. Only shutdown is meant for other threads: it sets isRunning
 * to false and calls wakeup, which unblocks poll so run can leave its loop and close the consumer.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.agent.AgentStatisticsEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class AgentStatisticsEventConsumerThread extends Thread {

    /**
     * Atomic so the false written by shutdown on another thread is seen by the polling loop.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(true);
    private List<POMEvent> agentStatisticsEventNotifierList = null;
    private KafkaConsumer<String, String> kafkaConsumer = null;
    private int eventType = -1;

    /**
     * No name is passed to Thread here, so the thread gets the JVM's default name.
     */
    public AgentStatisticsEventConsumerThread(List<POMEvent> agentStatisticsEventNotifierList, KafkaConsumer<String, String> kafkaConsumer, int eventType) {
        this.agentStatisticsEventNotifierList = agentStatisticsEventNotifierList;
        this.kafkaConsumer = kafkaConsumer;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        try {
            POMEventLoggerHolder.getInstance().fine("AgentStatisticsEventConsumerThread started");
            while (isRunning.get()) {
                try {
                    // Blocks indefinitely until data arrives or wakeup interrupts it.
                    ConsumerRecords<String, String> consumerRecords = kafkaConsumer.poll(Long.MAX_VALUE);
                    for (ConsumerRecord<String, String> record : consumerRecords) {
                        Util.printEventMetadata(record);
                        AgentStatisticsEvent agentStatisticsEvent = GsonUtil.getObject(record.value(), AgentStatisticsEvent.class);
                        // A null result means the JSON could not be turned into an event; the
                        // record is dropped with a log entry.
                        if (agentStatisticsEvent == null) {
                            POMEventLoggerHolder.getInstance().getLogger().error("null object received", null);
                            continue;
                        }
                        AgentStatisticsEvent transformedAgentStatisticsObject = transformAgentStatisticsObject(agentStatisticsEvent);
                        for (POMEvent pomEventListener : agentStatisticsEventNotifierList) {
                            // Listener failures are caught per call, so the remaining listeners
                            // and records are still served.
                            try {
                                pomEventListener.onEvent(transformedAgentStatisticsObject);
                            } catch (Exception e) {
                                POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentStatisticsEventConsumerCallback ", e);
                            }
                        }
                    }
                } catch (WakeupException e) {
                    // A WakeupException while the flag is still true did not come from shutdown,
                    // so it is logged and polling continues.
                    if (isRunning.get())
                        POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
                } catch (Exception e) {
                    // Records after the failing one in this batch are not delivered, and the next
                    // iteration polls afresh.
                    POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentEventConsumerThread ", e);
                }
            }
        } finally {
            // Closing here ties the consumer's lifetime to this thread.
            KafkaUtil.closeConsumer(kafkaConsumer);
        }
    }

    /**
     * Sets receive time and event type on the parsed object itself and returns it unchanged
     * otherwise.
     */
    private AgentStatisticsEvent transformAgentStatisticsObject(AgentStatisticsEvent agentStatisticsEvent) {
        agentStatisticsEvent.setRcvdTimeStamp(System.currentTimeMillis());
        agentStatisticsEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
        return agentStatisticsEvent;
    }

    /**
     * Exceptions are swallowed so calling shutdown never fails the caller.
     */
    public void shutdown() {
        try {
            isRunning.set(false);
            kafkaConsumer.wakeup();
        } catch (Exception e) {
            //ignore
        }
    }
}
