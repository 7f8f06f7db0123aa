/*
 * Contract for navigation out of the transport-details screen: it adds a request to open
 * add-options for a reservation and trip to the inherited item navigation.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemNavigationDelegate;

import javax.annotation.Nonnull;

public interface TransportDetailsNavigationDelegate extends TransportDetailsItemNavigationDelegate
{
    void navigateToAddOptions(@Nonnull final String reservationId, @Nonnull final String tripId);
}
