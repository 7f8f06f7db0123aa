/*
 * Fills the three transient services of TimelineItemWebviewUrlImpl from the scope, each with an
 * empty qualifier, then hands the object to the base class injector for inherited fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;

public final class TimelineItemWebviewUrlImpl_ItchInjector extends ItchInjector<TimelineItemWebviewUrlImpl> {
    public TimelineItemWebviewUrlImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemWebviewUrlImpl object) {
        object.tripDocumentDownloadService = scope.get(ItchType.of(TripDocumentDownloadService.class), ItchQualifierValues.empty());
        object.connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
        object.environment = scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty());

        // Runs after this class's own fields are set; the seat-selection subclass injector calls
        // this method, so the chain reaches the base class too.
        scope.getInjector(BaseTimelineItemViewData.class).inject(object);
    }
}
