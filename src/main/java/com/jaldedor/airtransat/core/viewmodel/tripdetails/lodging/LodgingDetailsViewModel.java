/*
 * Defines the read-only shape of the lodging-details component: a trip image, a reservation-number
 * label and a list of per-hotel item view models. LodgingDetailsViewModelBase implements these
 * getters over stored fields.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;

import java.util.List;

public abstract class LodgingDetailsViewModel implements ComponentViewModel {

    public abstract ImageURLViewModel getTripImageURL();
    public abstract LabelViewModel getReservationNumberLabel();
    public abstract List<LodgingDetailsItemViewModel> getLodgingDetailsItems();
}
