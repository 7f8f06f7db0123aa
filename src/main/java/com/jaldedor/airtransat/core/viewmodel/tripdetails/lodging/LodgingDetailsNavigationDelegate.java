/*
 * Extends the per-item lodging navigation delegate with one more navigation target, opening the
 * add-trip flow for a given nonnull TripViewData.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemNavigationDelegate;

import javax.annotation.Nonnull;

public interface LodgingDetailsNavigationDelegate extends LodgingDetailsItemNavigationDelegate {

    void navigateToAddTrip(@Nonnull TripViewData tripViewData);
}
