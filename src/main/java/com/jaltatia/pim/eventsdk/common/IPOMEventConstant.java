package com.jaltatia.pim.eventsdk.common;

/**
 * The interface Pom event constant.
 */
public interface IPOMEventConstant {

    /** The Constant JOB_TOPIC_NAME. */
    public static final String JOB_TOPIC_NAME    = "POMJOB";

    /** The Constant JOB_GROUP_NAME. */
    public static final String JOB_GROUP_NAME    = "JOBGROUP";

    /** The Constant JOB_CLIENT_ID. */
    public static final String JOB_CLIENT_ID     = "JOBClient";
}
