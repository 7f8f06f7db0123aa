/*
 * Supplies a new FlightStatusControllerImpl for every Itch scope request, resolving the flight
 * schedule, airport and favorite flights services from the same scope with empty qualifiers, in
 * the order the constructor takes them.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;

/**
 * Final and holds no state of its own; the scope field comes from ItchNewInstanceProvider.
 */
public final class FlightStatusControllerImpl_ItchProvider extends ItchNewInstanceProvider<FlightStatusControllerImpl> {
  @Override
  public FlightStatusControllerImpl get() {
    return new FlightStatusControllerImpl(
      scope.get(ItchType.of(FlightScheduleService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(AirportService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(FavoriteFlightsService.class), ItchQualifierValues.empty())
    );
  }
}
