/*
 * Builds a new TripDestinationRepresentativeServiceImpl on each get() call, resolving the trips
 * service and destination representatives service from the scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

public final class TripDestinationRepresentativeServiceImpl_ItchProvider extends ItchNewInstanceProvider<TripDestinationRepresentativeServiceImpl> {
    @Override
    public TripDestinationRepresentativeServiceImpl get() {
        // The constructor subscribes to the trips observable, so each instance returned here
        // reacts to trip lists on its own.
        return new TripDestinationRepresentativeServiceImpl(
             scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()),
             scope.get(ItchType.of(DestinationRepresentativesService.class), ItchQualifierValues.empty())
        );
    }
}
