package com.jaltatia.pim.eventsdk.common;

import com.jaltatia.pim.eventsdk.core.EventTypeEnum;
import com.jaltatia.pim.eventsdk.core.LoginContext;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import org.apache.kafka.clients.consumer.ConsumerRecord;

/**
 * Util class
 *
 */
public class Util {

    /**
     * verifies if user that is logged is has access to the request tenant
     *
     * @param tenantName
     * @return
     */
    public static boolean isAuthorizedTenant(String tenantName) {

        if (LoginContext.getInstance() == null) {
            // not yet logged in so . returning false
            return false;
        }

        String loggedInUsertenantName = LoginContext.getInstance().getOrgName();

        if (tenantName == null || loggedInUsertenantName == null) {
            return false;
        } else {
            // A Default-organization login grants access to every non-null tenant.
            if (loggedInUsertenantName.equals(KafkaUtil.DEFAULT_ORG_NAME)) {
                // default organization user . so can access all organizations
                return true;
            }
            // The comparison is exact and case-sensitive.
            return tenantName.equals(loggedInUsertenantName);
        }
    }

    /**
     * prints event data on logs
     * 
     * @param record
     */
    public static void printEventMetadata(ConsumerRecord<String, String> record) {

        // Needs "pom.print.event.payload" set to true and the logger at FINEST. Before
        // configuration is loaded, this is false.
        if (EventSDKConfig.getInstance().isEventPayloadEnabled()) {
            POMEventLoggerHolder.getInstance().getLogger().finest("topic = " + record.topic() + "partition = " + record.partition()
                    + " offset = " + record.offset() + " key = " + record.key() + " value =" + record.value()
                    + " timestamp =" + record.timestamp());
        }
    }

    /**
     * Gets the event type enum.
     *
     * @param eventType
     *            the event type
     * @return EventTypeEnum
     */
    public static EventTypeEnum getEventTypeEnum(int eventType) {
        return EventTypeEnum.get(eventType);
    }

}
