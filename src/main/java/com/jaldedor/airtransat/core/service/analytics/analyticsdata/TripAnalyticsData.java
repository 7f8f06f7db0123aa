/*
 * Read-only view of a trip's ids, destination and departure date, serializable for analytics.
 */
package com.jaldedor.airtransat.core.service.analytics.analyticsdata;

import java.io.Serializable;

public interface TripAnalyticsData extends Serializable {

    String id();
    String bookingId();
    int destinationId();
    String departureDate();

}
