/*
 * Declares the callback a transport item view model calls to open the screen for one traveler on a
 * trip leg.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelContext;

import javax.annotation.Nonnull;

public interface TransportDetailsItemNavigationDelegate {
    void navigateToPassenger(@Nonnull TripTravelersViewModelContext context);
}
