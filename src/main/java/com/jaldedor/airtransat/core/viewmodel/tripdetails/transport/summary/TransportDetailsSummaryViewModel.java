/*
 * Declares the read side of a trip transport summary card. It exposes nine image or label child
 * view models and one accessibility text, all through abstract getters, so callers depend only on
 * this contract while a subclass decides where the values are stored.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public abstract class TransportDetailsSummaryViewModel implements ComponentViewModel {
    public abstract ImageViewModel getAirlineLogoImage();

    public abstract LabelViewModel getFlightNumberLabel();

    public abstract LabelViewModel getDepartureAirportCodeLabel();

    public abstract LabelViewModel getDepartureTimeLabel();

    public abstract LabelViewModel getArrivalAirportCodeLabel();

    public abstract LabelViewModel getArrivalTimeLabel();

    public abstract LabelViewModel getArrivalOffsetTimeLabel();

    public abstract LabelViewModel getFlightDurationLabel();

    public abstract ImageViewModel getTransportTypeImage();

    /**
     * This is the only member that returns plain text instead of a child view model.
     */
    public abstract String getAccessibilityDescription();
}
