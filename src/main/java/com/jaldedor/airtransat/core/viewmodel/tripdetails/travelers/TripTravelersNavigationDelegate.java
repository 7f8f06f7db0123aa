/*
 * Travelers-screen navigation adds no callbacks of its own and reuses the single traveler item's
 * navigation contract unchanged.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemNavigationDelegate;

public interface TripTravelersNavigationDelegate extends TripTravelerItemNavigationDelegate {

}
