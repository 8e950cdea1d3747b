package com.jaltatia.pim.eventsdk.core;

/**
 * <h1>POMImportStatisticsEventNotifier</h1>
 * POMImportStatisticsEventNotifier is inherited by the application. its used
 * to inform user for the POMEventRegistrar.subscribe() event subscription for the IMPORT STATISTIC category.
 *
 */
public interface POMImportStatisticsEventNotifier extends POMEvent {

}
