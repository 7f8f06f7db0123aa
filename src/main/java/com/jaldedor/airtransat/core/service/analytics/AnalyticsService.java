/*
 * Sends named events to the injected FirebaseAnalyticsTracker. Each public method passes a name
 * constant to the string overload of trackEvent. That overload builds an AnalyticsEvent with no
 * params, so logEvent receives the name with an empty map.
 */
package com.jaldedor.airtransat.core.service.analytics;

import javax.annotation.Nonnull;

public class AnalyticsService {

    @Nonnull
    private final FirebaseAnalyticsTracker firebaseAnalyticsTracker;

    public AnalyticsService(@Nonnull FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        this.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
    }

    public void trackOpenMenu() {
        trackEvent(AnalyticsEventNames.OPEN_MENU);
    }

    public void trackOpenNotifications() {
        trackEvent(AnalyticsEventNames.OPEN_NOTIFICATIONS);
    }

    private void trackEvent(@Nonnull AnalyticsEvent event) {
        firebaseAnalyticsTracker.logEvent(event.getName(), event.getProperties());
    }

    private void trackEvent(@Nonnull String name) {
        trackEvent(AnalyticsEvent.builder(name).build());
    }

}
