/*
 * Callback that opens the boarding pass for a given, non-null trip.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import javax.annotation.Nonnull;

public interface TimelineNavigationDelegate {

    void navigateToBoardingPass(@Nonnull TripViewData trip);
}
