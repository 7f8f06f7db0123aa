/*
 * Callbacks that let a lodging item hand an address query or a phone number to navigation.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import javax.annotation.Nonnull;

public interface LodgingDetailsItemNavigationDelegate {
    void navigateToLocationButtonAction(@Nonnull final String addressQuery);

    void navigateToPhoneButtonAction(@Nonnull final String phone);
}
