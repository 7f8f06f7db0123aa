/*
 * Creates a new AnalyticsService on each get call, resolving its FirebaseAnalyticsTracker from the
 * provider's scope by type with empty qualifier values. That tracker must be registered there for
 * this to work.
 */
package com.jaldedor.airtransat.core.service.analytics;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

import static com.dralanor.itch.core.qualifier.ItchQualifierValues.empty;
import static com.dralanor.itch.core.type.ItchType.of;

public final class AnalyticsService_ItchProvider extends ItchNewInstanceProvider<AnalyticsService> {

    @Override
    public AnalyticsService get() {
        return new AnalyticsService(
                scope.get(of(FirebaseAnalyticsTracker.class), empty())
        );
    }
}
