/*
 * Builds tenant-scoped Kafka topic names and creates String/String KafkaConsumers that subscribe
 * by regex pattern. getKafkaConsumer reads its connection and group settings from EventSDKConfig
 * and its org name and topic map from LoginContext, so both must be set up before any consumer is
 * requested. The heartbeat event subscribes directly by its name; every other event name is first
 * mapped through LoginContext's topic map and then turned into a pattern by
 * getSubscriptionPattern. The consumer that is returned belongs to the caller, who releases it
 * with closeConsumer.
 */
package com.jaltatia.pim.eventsdk.common;

import com.jaltatia.pim.eventsdk.consumer.ConsumerRebalanceImpl;
import com.jaltatia.pim.eventsdk.core.LoginContext;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.KafkaConsumer;

public class KafkaUtil {

    public static final String DEFAULT_ORG_NAME = "Default";
    public static final String HEARTBEAT_TOPIC_NAME = "POM.HEARTBEAT";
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
    public static final String IMPORT_STATISTICS_CONSUMER_THREAD = "ImportStatisticsConsumerThread";
    public static final String INBOUND_SKILL_CONSUMER_THREAD = "InboundSkillConsumerThread";
    public static final String CCTREND_EVENT_CONSUMER_THREAD = "CCTrendEventConsumerThread";

    private static final String KAFKA_BOOTSTRAP_SERVERS_PROP_NAME = "bootstrap.servers";
    private static final String KAFKA_CONSUMER_GROUP_ID = "group.id";
    private static final String SEPERATOR = "_";
    public static final String IMPORT_TOPIC_NAME = "IMPORTSTATISTICS";
    public static final String INBOUND_SKILL_TOPIC_NAME = "INBOUNDSKILL";
    public static final String CCTREND_TOPIC_NAME = "CCTRENDS";

    /**
     * The base name is prefixed with the tenant and an underscore; for example, tenant "t1" with
     * POM_JOB gives "t1_POM_JOB", and a null tenant gives "Default_POM_JOB".
     */
    private static String getTopicName(final String tenantName, final String topicName) {
        if (tenantName == null) {
            return DEFAULT_ORG_NAME + SEPERATOR + topicName;
        }
        return (tenantName + SEPERATOR + topicName);
    }

    public static String getJobKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, JOB_TOPIC_NAME);
    }

    public static String getJobStatisticsKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, JOB_STATISTCIS_TOPIC_NAME);
    }

    public static String getAgentKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, AGENT_TOPIC_NAME);
    }

    public static String getAgentStatisticsKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, AGENT_STATISTCIS_TOPIC_NAME);
    }

    public static String getAttemptResultKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, ATTEMPT);
    }

    public static String getEnrichedAttemptResultKafkaTopicName(final String tenantName) {
        return getTopicName(tenantName, ENCRICHED_ATTEMPT_RESULT);
    }

    /**
     * Any failure while building, configuring or subscribing is logged, a consumer already built is
     * closed, and the failure is rethrown as UNABLE_TO_CONNECT_TO_MESSAGE_BUS. The original
     * exception is not chained.
     */
    public static KafkaConsumer<String, String> getKafkaConsumer(String eventName) throws POMEventException {
        KafkaConsumer<String, String> kafkaConsumer = null;
        try {
            // The group id and bootstrap servers are put into these properties, overriding any
            // keys of the same name, before the consumer is built from them.
            final Properties configProperties = EventSDKConfig.getInstance().getKafkaConsumerProperties();
            configProperties.put(KAFKA_CONSUMER_GROUP_ID, EventSDKConfig.getInstance().getGroupId());
            configProperties.put(KAFKA_BOOTSTRAP_SERVERS_PROP_NAME, EventSDKConfig.getInstance().getKafkaServerString());
            kafkaConsumer = new KafkaConsumer<String, String>(configProperties);

            Pattern eventSubscriptionPattern;

            // The heartbeat topic is not tenant-scoped, so it skips the LoginContext lookup.
            if(HEARTBEAT_TOPIC_NAME.equals(eventName)){
                eventSubscriptionPattern = Pattern.compile(eventName);

            }else{
                // If the event name is not in the topics map, null reaches getSubscriptionPattern
                // and fails there with NullPointerException. The catch below rethrows that as
                // UNABLE_TO_CONNECT_TO_MESSAGE_BUS.
                eventSubscriptionPattern = getSubscriptionPattern(LoginContext.getInstance().getOrgName(),
                        LoginContext.getInstance().getTopicsMap().get(eventName));

            }
            POMEventLoggerHolder.getInstance().getLogger().fine(
                    "Consumer started with " + configProperties + " on topic " + eventSubscriptionPattern.toString());
            // A rebalance listener is attached, built from the consumer and the configured
            // receive-after-start flag.
            kafkaConsumer.subscribe(eventSubscriptionPattern,new ConsumerRebalanceImpl(kafkaConsumer,EventSDKConfig.getInstance().isMessageReceiveAfterStart()));

        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("getKafkaConsumer", e);
            // A consumer is already built if the failure came after construction, such as a bad
            // pattern or a failed subscribe, so it is closed here before the exception is
            // rethrown.
            if (kafkaConsumer != null) {
                kafkaConsumer.close();
            }
            throw new POMEventException(IPOMEventErrorCode.UNABLE_TO_CONNECT_TO_MESSAGE_BUS, "Unable to connect to kafka");
        }
        return kafkaConsumer;
    }
    /**
     * Returns subscription pattern for supplied org and event name
     * 
     * @param orgName
     * @param eventName
     * @return
     */
    private static Pattern getSubscriptionPattern(final String orgName, final String eventName) {
        // For the default org, or for any inbound-skill topic, the org prefix is stripped so that
        // the pattern matches the topic across tenants. For example, "Default_POM_JOB" becomes
        // ".*(POM_JOB)$", which matches "t1_POM_JOB" as well. For other orgs, the mapped name
        // itself is compiled as the pattern.
        if (DEFAULT_ORG_NAME.equals(orgName) || eventName.endsWith(INBOUND_SKILL_TOPIC_NAME)) { 
           String orgPattern = eventName.replace("POM.Default.", "").replace("Default_", "");
            POMEventLoggerHolder.getInstance().getLogger().fine("Org Pattern is :" + orgPattern);
            return Pattern.compile(".*("+orgPattern + ")$");
        } else {
            return Pattern.compile(eventName);
        }
    }

    /**
     * Method used to close a kafka consumer
     * 
     * @param kafkaConsumer
     */
    public static void closeConsumer(final KafkaConsumer<String, String> kafkaConsumer) {
        // A null consumer is ignored, so callers may pass one that was never created.
        if (kafkaConsumer == null) {
            return;
        }
        kafkaConsumer.close();
    }

    public static void main(String[] args) {
    }
}
