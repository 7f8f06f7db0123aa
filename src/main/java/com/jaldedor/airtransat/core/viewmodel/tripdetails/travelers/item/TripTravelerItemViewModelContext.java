/*
 * Bundles a Trip, a TripFlight and a TripFlightTraveler into one Serializable value.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class TripTravelerItemViewModelContext implements Serializable {
    @Nonnull
    final Trip trip;
    @Nonnull
    final TripFlight tripFlight;
    @Nonnull
    final TripFlightTraveler tripFlightTraveler;

    public TripTravelerItemViewModelContext(@Nonnull Trip trip, @Nonnull TripFlight tripFlight, @Nonnull TripFlightTraveler tripFlightTraveler) {
        this.trip = trip;
        this.tripFlight = tripFlight;
        this.tripFlightTraveler = tripFlightTraveler;
    }
}
