/*
 * Runs a dedicated thread that polls Kafka for JSON agent events, rebuilds each record as an
 * AgentEvent stamped with its receive time and event type, and passes it to every registered
 * POMEvent listener. The run loop keeps polling while isRunning is true. Another thread calls
 * shutdown, which clears the flag and wakes the blocked poll, so the loop ends and the finally
 * block closes the consumer.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.common.Util;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.dto.agent.AgentEvent;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

public class AgentEventConsumerThread extends Thread {

    private final AtomicBoolean isRunning = new AtomicBoolean(true);
    private KafkaConsumer<String, String> kafkaConsumer = null;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are visible to the
     * loop.
     */
    private List<POMEvent> agentEventNotifierList = null;
    private int eventType = -1;

    public AgentEventConsumerThread(List<POMEvent> agentEventNotifierList, KafkaConsumer<String, String> kafkaConsumer, int eventType) {
        super("AgentEventConsumerThread");
        this.agentEventNotifierList = agentEventNotifierList;
        this.kafkaConsumer = kafkaConsumer;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        try {
            POMEventLoggerHolder.getInstance().fine("AgentEventConsumerThread started");
            while (isRunning.get()) {
                try {
                    // A Long.MAX_VALUE timeout blocks until records arrive or wakeup raises
                    // WakeupException, so an idle topic does not make the loop spin.
                    ConsumerRecords<String, String> consumerRecords = kafkaConsumer.poll(Long.MAX_VALUE);
                    for (ConsumerRecord<String, String> record : consumerRecords) {
                        Util.printEventMetadata(record);
                        AgentEvent agentEvent = GsonUtil.getObject(record.value(), AgentEvent.class);
                        // A record that cannot be rebuilt is logged and skipped, and the rest of
                        // the batch is still delivered.
                        if (agentEvent == null) {
                            POMEventLoggerHolder.getInstance().getLogger().error("null object received", new Exception("Failed to reconstruct agent event object from the json string."));
                            continue;
                        }
                        AgentEvent transformedAgentEvent = transformAgentEventObject(agentEvent);
                        for (POMEvent agentEventListener : agentEventNotifierList) {
                            // Each listener is guarded on its own, so one that throws does not
                            // stop the others or the remaining records.
                            try {
                                agentEventListener.onEvent(transformedAgentEvent);
                            } catch (Exception e) {
                                POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentEventConsumerCallback ", e);
                            }
                        }
                    }
                } catch (WakeupException e) {
                    // Shutdown clears the flag before waking the poll, so its own wakeup is not
                    // logged.
                    if (isRunning.get())
                        POMEventLoggerHolder.getInstance().getLogger().error("WakeupException occured ", e);
                } catch (Exception e) {
                    // Any other failure abandons the rest of this batch, and the loop polls again.
                    POMEventLoggerHolder.getInstance().getLogger().error("Error in AgentEventConsumerThread ", e);
                }
            }
        } finally {
            KafkaUtil.closeConsumer(kafkaConsumer);
        }
    }

    /**
     * Mutates the event in place, so every listener receives the same instance.
     */
    private AgentEvent transformAgentEventObject(AgentEvent agentEvent) {
        agentEvent.setRcvdTimeStamp(System.currentTimeMillis());
        agentEvent.setEventTypeEnum(Util.getEventTypeEnum(eventType));
        return agentEvent;
    }

    public void shutdown() {
        try {
            // The flag must be cleared before wakeup, or the woken loop could see true and block
            // in poll again.
            isRunning.set(false);
            kafkaConsumer.wakeup();
        } catch (Exception e) {
            //ignore
        }
    }
}
