/*
 * Read-only contract of the transport-details component: separate item lists for departure and
 * return legs, a reservation number label and a trip image.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;

import java.util.List;

public abstract class TransportDetailsViewModel implements ComponentViewModel
{
    /**
     * Implemented in the base class by reading the matching field from the view model's field
     * store.
     */
    public abstract List<TransportDetailsItemViewModel> getDepartureTransportDetailsItems();

    public abstract List<TransportDetailsItemViewModel> getReturnTransportDetailsItems();

    public abstract LabelViewModel getReservationNumberLabel();

    public abstract ImageURLViewModel getTripImageURL();
}
