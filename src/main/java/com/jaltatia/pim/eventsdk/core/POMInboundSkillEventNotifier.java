package com.jaltatia.pim.eventsdk.core;

/**
 * <h1>POMInboundSkillEventNotifier</h1>
 * POMInboundSkillEventNotifier is inherited by the application. its used to inform user for the
 * POMEventRegistrar.subscribe() event subscription for the INBOUND SKILL category.
 *
 */
public interface POMInboundSkillEventNotifier extends POMEvent {

}
