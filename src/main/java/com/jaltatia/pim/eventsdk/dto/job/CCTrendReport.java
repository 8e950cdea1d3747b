package com.jaltatia.pim.eventsdk.dto.job;

/**
 * One trend report of a CCTrendEvent.
 */
public class CCTrendReport {
}
