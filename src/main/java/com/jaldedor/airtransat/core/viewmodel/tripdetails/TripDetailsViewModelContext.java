/*
 * Carries the trip to display and a confirmation flag into TripDetailsViewModelImpl.initialize,
 * which reads both package-private fields directly. The refresh observer builds a new context from
 * each successful reload.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("squid:S1948")
public class TripDetailsViewModelContext implements Serializable {
    @Nonnull
    final TripViewData tripViewData;
    final boolean isConfirmation;

    public TripDetailsViewModelContext(@Nonnull TripViewData tripViewData, boolean isConfirmation) {
        this.tripViewData = tripViewData;
        this.isConfirmation = isConfirmation;
    }
}
