/*
 * Receives a callback when the application returns to the foreground.
 */
package com.jaldedor.airtransat.core.service.trips;

public interface OfflineTripService {

    void onForeground();

}
