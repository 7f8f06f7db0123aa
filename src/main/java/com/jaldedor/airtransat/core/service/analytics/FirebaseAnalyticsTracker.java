/*
 * The interface AnalyticsService logs through: one call per event, carrying the event name and its
 * string properties.
 */
package com.jaldedor.airtransat.core.service.analytics;

import java.util.Map;

import javax.annotation.Nonnull;

public interface FirebaseAnalyticsTracker {

    void logEvent(@Nonnull String name, @Nonnull Map<String, String> properties);
}
