/*
 * Declares an empty type with no fields or methods.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentInfo
{
}
