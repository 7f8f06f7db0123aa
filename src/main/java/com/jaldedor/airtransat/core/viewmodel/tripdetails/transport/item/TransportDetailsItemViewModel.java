/*
 * Defines the abstract contract for one transport leg card in trip details: the label, image,
 * button and nested view models a view binds to, observable for data binding, with navigation
 * routed through TransportDetailsItemNavigationDelegate.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel;

import java.util.List;

/**
 * The generic argument fixes TransportDetailsItemNavigationDelegate as the navigation delegate
 * type for this view model.
 */
public abstract class TransportDetailsItemViewModel extends ScreenNavigationViewModel<TransportDetailsItemNavigationDelegate> implements ObservableViewModel {
    public abstract LabelViewModel getDirectionTitleLabel();

    public abstract LabelViewModel getDateSubtitleLabel();

    public abstract TransportDetailsSummaryViewModel getTransportDetailsSummary();

    public abstract LabelViewModel getOperatedByLabel();

    public abstract LabelViewModel getAirlineLabel();

    public abstract LabelViewModel getTransportModelLabel();

    public abstract LabelViewModel getEntertainmentLabel();

    public abstract LabelViewModel getEntertainmentNoneLabel();

    public abstract ImageViewModel getEntertainmentImage();

    /**
     * A plain string rather than a label view model; it is the spoken description that goes with
     * the entertainment image.
     */
    public abstract String getEntertainmentAccessibilityDescription();

    public abstract LabelViewModel getPassengersAndOptionsLabel();

    /**
     * One button per traveler on the leg, so the list can be empty when the leg has no travelers.
     */
    public abstract List<ButtonViewModel> getPassengersAndOptionsButtons();

    public abstract TransportLayoverViewModel getTransportLayover();
}
