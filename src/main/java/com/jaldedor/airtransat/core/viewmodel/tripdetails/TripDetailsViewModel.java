/*
 * Declares the trip details screen view model: a screen driven by a TripDetailsNavigationDelegate
 * that exposes a tab container, an action button, and the transport and lodging detail view models
 * shown under the tabs.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel;

@SuppressWarnings("squid:S1448")
public abstract class TripDetailsViewModel
        extends ScreenNavigationViewModel<TripDetailsNavigationDelegate>
        implements ScreenViewModel {
    /**
     * TripDetailsViewModelBase backs each of these getters with a stored field.
     */
    abstract public TabContainerViewModel        getTabContainer();
    abstract public ButtonViewModel              getActionButton();
    abstract public TransportDetailsViewModel    getTransportDetails();
    abstract public LodgingDetailsViewModel      getLodgingDetails();
}
