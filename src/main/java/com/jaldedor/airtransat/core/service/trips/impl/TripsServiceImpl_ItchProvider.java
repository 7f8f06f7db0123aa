/*
 * Builds a fresh TripsServiceImpl on every call to get, filling each of its fourteen constructor
 * arguments by asking the provider's scope for an unqualified binding of the matching type. The
 * provider holds no state of its own beyond the inherited scope, so which instances the service
 * receives depends entirely on what that scope binds at call time.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;

public final class TripsServiceImpl_ItchProvider extends ItchNewInstanceProvider<TripsServiceImpl> {
  @Override public TripsServiceImpl get() {
    // The lookups must stay in the same order as the TripsServiceImpl constructor parameters,
    // because they are passed positionally. Java evaluates them left to right, from the operation
    // queue down to the date provider. ItchQualifierValues.empty() asks for the default binding of
    // each type. A type bound only under a qualifier would therefore not be matched here.
    return new TripsServiceImpl(
      scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(HttpTimelineService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(DeviceStorageService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(TripStorageService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(FlightStatusService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(FavoriteFlightsService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(TripDocumentDownloadService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(TripDocumentController.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty())
    );
  }
}
