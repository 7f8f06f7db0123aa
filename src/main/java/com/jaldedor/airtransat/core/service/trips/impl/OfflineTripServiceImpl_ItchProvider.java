/*
 * Creates a new OfflineTripServiceImpl each time the provider is asked for one, resolving its
 * seven dependencies from the scope by type with empty qualifiers. It sits in the same package as
 * the service so it can call the package-private constructor. Because that constructor subscribes
 * to connectivity changes, each instance built here starts listening, and may start a sync pass,
 * as soon as it is created.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

public final class OfflineTripServiceImpl_ItchProvider extends ItchNewInstanceProvider<OfflineTripServiceImpl> {

    @Override
    public OfflineTripServiceImpl get() {
        // Arguments follow the constructor's parameter order, starting with the connectivity
        // service it subscribes to.
        return new OfflineTripServiceImpl(
            scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(HttpTimelineService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripStorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty())
        );
    }
}
