package com.jaltatia.pim.eventsdk.core;

/**
 * Registered object will be notified based on job statistic updates.<br>
 * For subscribing job statistic events use <code>EventTypeEnum.JOB_STATISTICS<code>
 * 
 *
 */
public  interface  POMJobStatisticsEventNotifier extends POMEvent{

}
