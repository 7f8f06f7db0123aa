/*
 * Supplies TripsControllerImpl to the Itch dependency scope. Each get call constructs a new
 * controller from eight services, each fetched from the inherited scope by type with empty
 * qualifiers.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.trips.UploadPhotoService;

public final class TripsControllerImpl_ItchProvider extends ItchNewInstanceProvider<TripsControllerImpl> {
  @Override
  public TripsControllerImpl get() {
    // The lookups follow the constructor's parameter order, where
    // DestinationRepresentativesService comes before ExcursionsService and LocaleService. Every
    // parameter has a distinct type, so a misordered lookup fails to compile rather than wiring
    // the wrong service.
    return new TripsControllerImpl(
            scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(UploadPhotoService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(HotelsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripDestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(FavoriteFlightsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DestinationRepresentativesService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ExcursionsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty())
    );
  }
}
