package com.jaltatia.pim.eventsdk.common;

import com.jaltatia.pim.eventsdk.consumer.ConsumerRebalanceImpl;
import com.jaltatia.pim.eventsdk.core.LoginContext;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.KafkaConsumer;

/**
 * 
 * KafkaUtil is utility class for kafka.
 *
 */
public class KafkaUtil {

    /**
     * This name also grants access to every tenant in Util and switches getSubscriptionPattern to
     * the suffix form.
     */
    public static final String DEFAULT_ORG_NAME = "Default";
    public static final String HEARTBEAT_TOPIC_NAME = "POM.HEARTBEAT";
    /**
     * This value, "POM_JOB", differs from IPOMEventConstant.JOB_TOPIC_NAME ("POMJOB").
     */
    public static final String JOB_TOPIC_NAME = "POM_JOB";
    public static final String JOB_STATISTCIS_TOPIC_NAME = "POM_JOB_STATISTICS";
    public static final String AGENT_TOPIC_NAME = "POM_AGENT";
    public static final String AGENT_STATISTCIS_TOPIC_NAME = "POM_AGENT_STATISTICS";
    public static final String ENCRICHED_ATTEMPT_RESULT = "POM_ENRICHED_ATTEMPT_RESULT";
    public static final String ATTEMPT = "POM_ATTEMPT";

    public static final String HEARTBEAT_EVENT_CONSUMER_THREAD = "HeartBeatEventConsumerThread";
    public static final String JOB_EVENT_CONSUMER_THREAD = "JobEventConsumerThread";
    public static final String JOB_STATISTICS_EVENT_CONSUMER_THREAD = "JobStatisticsEventConsumerThread";
    public static final String ATTEMPT_CONSUMER_THREAD = "AttemptConsumerThread";
    public static final String ENRICHED_ATTEMPT_CONSUMER_THREAD = "EnrichedAttemptConsumerThread";
    public static final String AGENT_STATISTICS_EVENT_CONSUMER_THREAD = "AgentStatisticsEventConsumerThread";

    // Kafka property name for bootstrap server list
    private static final String KAFKA_BOOTSTRAP_SERVERS_PROP_NAME = "bootstrap.servers";

    // Kafka property for group id
    private static final String KAFKA_CONSUMER_GROUP_ID = "group.id";

    private static final String SEPERATOR = "_";

    /**
     * Gets the kafka topic name.
     *
     * @param tenantName
     *            the tenant name
     * @param topicName
     *            the topic name
     * @return the kafka topic name
     */
    private static String getTopicName(String tenantName, String topicName) {
        // For example, null and "POM_JOB" give "Default_POM_JOB", and "Sales" gives
        // "Sales_POM_JOB".
        if (tenantName == null) {
            // no tenant given, so the default organization is used
            return DEFAULT_ORG_NAME + SEPERATOR + topicName;
        }
        return tenantName + SEPERATOR + topicName;
    }

    /**
     * Gets the job kafka topic name.
     *
     * @param tenantName
     *            the tenant name
     * @return the job kafka topic name
     */
    public static String getJobKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, JOB_TOPIC_NAME);
    }

    /**
     * Gets the job statistics kafka topic name.
     *
     * @param tenantName
     *            the tenant name
     * @return the job statistics kafka topic name
     */

    public static String getJobStatisticsKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, JOB_STATISTCIS_TOPIC_NAME);
    }

    public static String getAgentKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, AGENT_TOPIC_NAME);
    }

    /**
     * Gets the agent statistics kafka topic name.
     *
     * @param tenantName
     *            the tenant name
     * @return the agent statistics kafka topic name
     */

    public static String getAgentStatisticsKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, AGENT_STATISTCIS_TOPIC_NAME);
    }

    public static String getAttemptResultKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, ATTEMPT);
    }

    public static String getEnrichedAttemptResultKafkaTopicName(String tenantName) {
        return getTopicName(tenantName, ENCRICHED_ATTEMPT_RESULT);
    }

    /**
     * Gets the kafka consumer.
     *
     * @param eventName
     *            the event name
     * @return the kafka consumer
     * @throws POMEventException
     *             the POM event exception
     */
    /**
     * @param eventName
     *            the name of the event.
     * @return the KafkaConsumer object.
     * @throws POMEventException
     *             will be thrown for any error.
     */
    public static KafkaConsumer<String, String> getKafkaConsumer(String eventName) throws POMEventException {
        KafkaConsumer<String, String> kafkaConsumer = null;
        try {

            Properties configProperties = EventSDKConfig.getInstance().getKafkaConsumerProperties();
            // This writes into the shared set returned by EventSDKConfig. The id stays there, so
            // later consumers reuse it.
            configProperties.put(KAFKA_CONSUMER_GROUP_ID, EventSDKConfig.getInstance().getGroupId());
            // populateKafkaServerString must have run first. Properties rejects a null value with
            // NullPointerException, which is reported below as a connection failure.
            configProperties.put(KAFKA_BOOTSTRAP_SERVERS_PROP_NAME, EventSDKConfig.getInstance().getKafkaServerString());

            kafkaConsumer = new KafkaConsumer<String, String>(configProperties);
            Pattern eventSubscriptionPattern;
            // The heartbeat name is compiled as a regex, so its dot matches any character.
            if (HEARTBEAT_TOPIC_NAME.equals(eventName)) {
                // heartbeat topic is subscribed to by its plain name
                eventSubscriptionPattern = Pattern.compile(eventName);
            } else {
                // other events are subscribed to through the pattern of the
                // logged in organization
                eventSubscriptionPattern = getSubscriptionPattern(LoginContext.getInstance().getOrgName(),
                        LoginContext.getInstance().getTopicsMap().get(eventName));
            }
            POMEventLoggerHolder.getInstance().getLogger().fine("Consumer started with " + configProperties + " on topic "
                    + eventSubscriptionPattern.toString());
            // A pattern subscription also picks up matching topics created later. The rebalance
            // listener gets the receive-after-start setting.
            kafkaConsumer.subscribe(eventSubscriptionPattern, new ConsumerRebalanceImpl(kafkaConsumer,
                    EventSDKConfig.getInstance().isMessageReceiveAfterStart()));
        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("getKafkaConsumer", e);
            throw new POMEventException(IPOMEventErrorCode.UNABLE_TO_CONNECT_TO_MESSAGE_BUS,
                    "Unable to connect to kafka");
        }
        return kafkaConsumer;
    }

    /**
     * @param orgName
     * @param eventName
     * @return the subscription pattern
     */
    private static Pattern getSubscriptionPattern(String orgName, String eventName) {
        if (DEFAULT_ORG_NAME.equals(orgName)) {
            // For example, "POM.Default.POM_JOB" or "Default_POM_JOB" becomes "POM_JOB". The
            // resulting ".*(POM_JOB)$" matches that topic for every tenant but not
            // "Sales_POM_JOB_STATISTICS". The text is not quoted, so regex characters keep their
            // meaning.
            String orgPattern = eventName.replace("POM.Default.", "").replace(DEFAULT_ORG_NAME + "_", "");
            POMEventLoggerHolder.getInstance().getLogger().fine("Org Pattern is :" + orgPattern);
            return Pattern.compile(".*(" + orgPattern + ")$");
        }

        // For other organizations, the mapped name is used as a regex exactly as given.
        return Pattern.compile(eventName);
    }

    /**
     * Close consumer.
     *
     * @param kafkaConsumer
     *            the kafka consumer
     */
    public static void closeConsumer(KafkaConsumer<String, String> kafkaConsumer) {
        // A null consumer is ignored, so this can run on a consumer whose creation failed.
        if (kafkaConsumer == null) {
            return;
        }
        kafkaConsumer.close();
    }

    /**
     * main method
     * 
     * @param args
     */
    public static void main(String[] args) {
    }
}
