/*
 * Declares the read side of a lodging summary: three labelled properties for arrival date,
 * departure date and confirmation number, exposed as an observable view model.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary;

import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

public abstract class LodgingDetailsSummaryViewModel implements ObservableViewModel {

    public abstract PropertyViewModel getArrivalDateProperty();

    public abstract PropertyViewModel getDepartureDateProperty();

    public abstract PropertyViewModel getConfirmationNumberProperty();
}
