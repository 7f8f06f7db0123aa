/*
 * Carries the trip and the single flight leg that a transport item view model is built from, and
 * initialize receives it as its context.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class TransportDetailsItemViewModelContext implements Serializable {
    /**
     * Package-private and final, so the item view model and its passenger action read the fields
     * directly; both view data types must be Serializable for this object to serialize.
     */
    @Nonnull
    final TripViewData tripViewData;

    @Nonnull
    final TripFlightViewData tripFlightViewData;

    public TransportDetailsItemViewModelContext(@Nonnull TripViewData tripViewData,
                                                @Nonnull TripFlightViewData tripFlightViewData) {
        this.tripViewData = tripViewData;
        this.tripFlightViewData = tripFlightViewData;
    }
}
