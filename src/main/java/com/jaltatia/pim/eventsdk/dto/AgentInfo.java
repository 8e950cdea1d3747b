/*
 * Declares an empty class that holds no fields, methods or behavior.
 */
package com.jaltatia.pim.eventsdk.dto;

public class AgentInfo {
}
