package com.jaltatia.pim.eventsdk.core;

/**
 * <h1>POMCCTrendEventNotifier</h1>
 * POMCCTrendEventNotifier is inherited by the application. its used to inform user for the
 * POMEventRegistrar.subscribe() event subscription for the CC-TREND category.
 *
 */
public interface POMCCTrendEventNotifier extends POMEvent {

}
