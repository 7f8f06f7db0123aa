/*
 * Input for the travelers screen: the trip, one of its flights and the traveler to select. It is
 * Serializable, and its final package-private fields are read directly by the implementation in
 * this package.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class TripTravelersViewModelContext implements Serializable {
    @Nonnull
    final Trip trip;
    @Nonnull
    final TripFlight tripFlight;

    @Nonnull
    final TripFlightTraveler selectedTripFlightTraveler; // Traveler that will be shown first

    /**
     * The constructor does no null checks; the annotations only document the contract.
     */
    public TripTravelersViewModelContext(@Nonnull Trip trip, @Nonnull TripFlight tripFlight, @Nonnull TripFlightTraveler selectedTripFlightTraveler) {
        this.trip = trip;
        this.tripFlight = tripFlight;
        this.selectedTripFlightTraveler = selectedTripFlightTraveler;
    }
}
