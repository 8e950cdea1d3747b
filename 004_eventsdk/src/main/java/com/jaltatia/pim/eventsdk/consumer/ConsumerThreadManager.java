package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.core.EventSubscriberHolder;
import com.jaltatia.pim.eventsdk.core.EventTypeEnum;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;

import org.apache.kafka.clients.consumer.KafkaConsumer;

/**
 * Starts one consumer thread per event type that has listeners and stops them again. Each thread
 * gets its own KafkaConsumer.
 */
public class ConsumerThreadManager {

    private EventSubscriberHolder eventSubscriberHolder = null;

    private HeartBeatEventConsumerThread heartBeatEventConsumerThread;
    private JobEventConsumerThread jobEventConsumerThread = null;

    private AgentEventConsumerThread agentEventConsumerThread = null;
    private JobStatisticsEventConsumerThread jobStatisticsEventConsumerThread = null;
    private AgentStatisticsEventConsumerThread agentStatisticsEventConsumerThread = null;
    private AttemptResultConsumerThread attemptResultConsumerThread = null;
    private EnrichedAttemptResultConsumerThread enrichedAttemptResultConsumerThread = null;

    public ConsumerThreadManager(EventSubscriberHolder eventSubscriberHolder) {
        this.eventSubscriberHolder = eventSubscriberHolder;
    }

    /**
     * Starts threads in this fixed order. If one step throws, the later ones are not started and
     * the earlier ones keep running.
     */
    public void startConsumerThread() throws POMEventException {
        startHeartBeatEventConsumerThread();
        startJobEventConsumerThread();
        startAgentEventConsumerThread();
        startJobStatisticsEventConsumerThread();
        startAgentStatisticsEventConsumerThread();
        startAttemptEventConsumerThread();
        startEnrichedAttemptEventConsumerThread();
    }

    private void startHeartBeatEventConsumerThread() throws POMEventException {
        List<POMEvent> pomHeartBeatEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.HEART_BEAT.getValue());
        // With no listeners, no consumer is created and the field stays null. The stop methods
        // rely on this null check.
        if (pomHeartBeatEventListener == null || pomHeartBeatEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start HeartBeat event thread as there is no listener");
            return;
        }
        // Each thread owns its consumer: the thread polls it and closes it in its finally block.
        final KafkaConsumer<String, String> kafkaHeartBeatEventConsumer = KafkaUtil.getKafkaConsumer("POM.HEARTBEAT");
        heartBeatEventConsumerThread =
                new HeartBeatEventConsumerThread(pomHeartBeatEventListener, kafkaHeartBeatEventConsumer, EventTypeEnum.HEART_BEAT.getValue());
        heartBeatEventConsumerThread.setName("HeartBeatEventConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start HeartBeatEventConsumerThread");
        heartBeatEventConsumerThread.start();
    }

    private void startJobEventConsumerThread() throws POMEventException {
        List<POMEvent> pomJobEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.JOB.getValue());
        if (pomJobEventListener == null || pomJobEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start job event thread as there is no listener");
            return;
        }
        // Follows the same pattern as the heartbeat thread: it starts only when listeners exist
        // and owns its consumer.
        final KafkaConsumer<String, String> kafkaJobEventConsumer = KafkaUtil.getKafkaConsumer("POM_JOB");
        jobEventConsumerThread = new JobEventConsumerThread(pomJobEventListener, kafkaJobEventConsumer, EventTypeEnum.JOB.getValue());
        jobEventConsumerThread.setName("JobEventConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start JobEventConsumerThread");
        jobEventConsumerThread.start();
    }

    private void startAgentEventConsumerThread() throws POMEventException {
        List<POMEvent> pomAgentEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.AGENT.getValue());
        if (pomAgentEventListener == null || pomAgentEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start agent event thread as there is no listener");
            return;
        }
        final KafkaConsumer<String, String> kafkaJobEventConsumer = KafkaUtil.getKafkaConsumer("POM_AGENT");
        // No setName call is needed here, because the AgentEventConsumerThread constructor already
        // names the thread.
        agentEventConsumerThread = new AgentEventConsumerThread(pomAgentEventListener, kafkaJobEventConsumer, EventTypeEnum.AGENT.getValue());
        POMEventLoggerHolder.getInstance().fine("About to start AgentEventConsumerThread");
        agentEventConsumerThread.start();
    }

    private void startJobStatisticsEventConsumerThread() throws POMEventException {
        List<POMEvent> pomJobStatisticsEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.JOB_STATISTICS.getValue());
        if (pomJobStatisticsEventListener == null || pomJobStatisticsEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start job statistics event thread as there is no listener");
            return;
        }
        final KafkaConsumer<String, String> kafkaJobStatisticsEventConsumer = KafkaUtil.getKafkaConsumer("POM_JOB_STATISTICS");
        jobStatisticsEventConsumerThread = new JobStatisticsEventConsumerThread(pomJobStatisticsEventListener, kafkaJobStatisticsEventConsumer, EventTypeEnum.JOB_STATISTICS.getValue());
        jobStatisticsEventConsumerThread.setName("JobStatisticsEventConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start JobStatisticsEventConsumerThread");
        jobStatisticsEventConsumerThread.start();
    }

    private void startAgentStatisticsEventConsumerThread() throws POMEventException {
        List<POMEvent> pomAgentStatisticsEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.AGENT_STATISTICS.getValue());
        if (pomAgentStatisticsEventListener == null || pomAgentStatisticsEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start agent statistics event thread as there is no listener");
            return;
        }
        final KafkaConsumer<String, String> kafkaAgentStatisticsEventConsumer = KafkaUtil.getKafkaConsumer("POM_AGENT_STATISTICS");
        // This thread class sets no name of its own, so the name is set here before start.
        agentStatisticsEventConsumerThread = new AgentStatisticsEventConsumerThread(pomAgentStatisticsEventListener, kafkaAgentStatisticsEventConsumer, EventTypeEnum.AGENT_STATISTICS.getValue());
        agentStatisticsEventConsumerThread.setName("AgentStatisticsEventConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start AgentStatisticsEventConsumerThread");
        agentStatisticsEventConsumerThread.start();
    }

    private void startAttemptEventConsumerThread() throws POMEventException {
        List<POMEvent> attemptEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.ATTEMPT.getValue());
        if (attemptEventListener == null || attemptEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start attempt event thread as there is no listener");
            return;
        }
        // This consumer is separate from the enriched-attempt one, even though the local variable
        // has the same name.
        final KafkaConsumer<String, String> kafkaAttemptResultEventConsumer = KafkaUtil.getKafkaConsumer("POM_ATTEMPT");
        attemptResultConsumerThread = new AttemptResultConsumerThread(attemptEventListener, kafkaAttemptResultEventConsumer, EventTypeEnum.ATTEMPT.getValue());
        attemptResultConsumerThread.setName("AttemptConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start AttemptResultConsumerThread");
        attemptResultConsumerThread.start();
    }

    private void startEnrichedAttemptEventConsumerThread() throws POMEventException {
        List<POMEvent> enrichedAttemptEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.ENRICHED_ATTEMPT_RESULT.getValue());
        if (enrichedAttemptEventListener == null || enrichedAttemptEventListener.isEmpty()) {
            POMEventLoggerHolder.getInstance().fine("No need to start enriched attempt event thread as there is no listener");
            return;
        }
        final KafkaConsumer<String, String> kafkaAttemptResultEventConsumer = KafkaUtil.getKafkaConsumer("POM_ENRICHED_ATTEMPT_RESULT");
        enrichedAttemptResultConsumerThread = new EnrichedAttemptResultConsumerThread(enrichedAttemptEventListener, kafkaAttemptResultEventConsumer, EventTypeEnum.ENRICHED_ATTEMPT_RESULT.getValue());
        enrichedAttemptResultConsumerThread.setName("EnrichedAttemptConsumerThread");
        POMEventLoggerHolder.getInstance().fine("About to start EnrichedAttemptResultConsumerThread");
        enrichedAttemptResultConsumerThread.start();

    }

    /**
     * Asks each running thread to stop, then returns at once. It does not wait for the threads to
     * exit or for their consumers to close.
     */
    public void stopEventConsumerThread() {
        POMEventLoggerHolder.getInstance().fine("stopEventConsumerThread");

        // Threads that never started stay null, and threads that already ended have closed their
        // consumer. Both are skipped.
        if (heartBeatEventConsumerThread != null && heartBeatEventConsumerThread.isAlive())
            heartBeatEventConsumerThread.shutdown();

        if (jobEventConsumerThread != null && jobEventConsumerThread.isAlive())
            jobEventConsumerThread.shutdown();

        if (agentEventConsumerThread != null && agentEventConsumerThread.isAlive())
            agentEventConsumerThread.shutdown();

        if (jobStatisticsEventConsumerThread != null && jobStatisticsEventConsumerThread.isAlive())
            jobStatisticsEventConsumerThread.shutdown();

        if (agentStatisticsEventConsumerThread != null && agentStatisticsEventConsumerThread.isAlive())
            agentStatisticsEventConsumerThread.shutdown();

        // Attempt and enriched-attempt threads are stopped last, in a separate step.
        stopResultConsumerThread();

        POMEventLoggerHolder.getInstance().fine("completed stopEventConsumerThread");
    }

    private void stopResultConsumerThread() {
        POMEventLoggerHolder.getInstance().fine("stopResultConsumerThread");
        if (attemptResultConsumerThread != null && attemptResultConsumerThread.isAlive())
            attemptResultConsumerThread.shutdown();

        if (enrichedAttemptResultConsumerThread != null && enrichedAttemptResultConsumerThread.isAlive())
            enrichedAttemptResultConsumerThread.shutdown();

        POMEventLoggerHolder.getInstance().fine("completed stopResultConsumerThread");
    }
}
