/*
 * Captures a snapshot of a trip for analytics: the constructor copies the trip's id, reservation
 * id and departure date once, and takes the destination id from the caller rather than from the
 * trip.
 */
package com.jaldedor.airtransat.core.service.analytics.analyticsdata.impl;

import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.analytics.analyticsdata.TripAnalyticsData;

public class TripAnalyticsDataImpl implements TripAnalyticsData {

    private final String bookingId;
    private final String tripId;
    private final int tripDestinationId;
    private final String tripDepartureDate;

    public TripAnalyticsDataImpl (Trip trip, int destinationId) {
        // The booking id comes from the trip's reservation id, so both names refer to one value.
        this.bookingId = trip.reservationId();
        this.tripId = trip.id();
        this.tripDestinationId = destinationId;
        this.tripDepartureDate = trip.departureDate();
    }
    
    @Override
    public String id() {
        return this.tripId;
    }

    @Override
    public String bookingId() {
        return bookingId;
    }

    @Override
    public int destinationId() {
        return tripDestinationId;
    }

    @Override
    public String departureDate() {
        return tripDepartureDate;
    }

}
