/*
 * Declares the read side of a lodging item view model: a name label, location and phone buttons, a
 * star rating and a summary. It also fixes the navigation delegate type through its generic base.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel;

/**
 * The generic argument ties navigation for this view model to
 * LodgingDetailsItemNavigationDelegate, which the button actions in the implementation receive.
 */
public abstract class LodgingDetailsItemViewModel
        extends ScreenNavigationViewModel<LodgingDetailsItemNavigationDelegate>
        implements ObservableViewModel {

    public abstract LabelViewModel getLodgingNameLabel();

    public abstract ButtonViewModel getLocationButton();

    public abstract ButtonViewModel getPhoneButton();

    public abstract StarRatingViewModel getRating();

    public abstract LodgingDetailsSummaryViewModel getLodgingDetailsSummary();
}
