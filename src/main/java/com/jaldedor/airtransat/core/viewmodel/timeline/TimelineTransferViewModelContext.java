/*
 * Carries the inputs that TimelineTransferViewModelImpl.initialize reads: the trip, the timeline
 * item to describe and a representatives response that may be null. The fields are
 * package-private, so only classes in this package read them, and the class is Serializable so it
 * can be stored with the screen's arguments.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TimelineTransferViewModelContext implements Serializable {
    @Nonnull Trip trip;
    /**
     * May be null; every builder in the Impl checks it before reading the meeting point, bus
     * number or representative.
     */
    @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse;
    @Nonnull TimelineItem timelineItem;

    public TimelineTransferViewModelContext(@Nonnull Trip trip, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse, @Nonnull TimelineItem timelineItem) {
        this.trip = trip;
        this.destinationRepresentativesResponse = destinationRepresentativesResponse;
        this.timelineItem = timelineItem;
    }
}
