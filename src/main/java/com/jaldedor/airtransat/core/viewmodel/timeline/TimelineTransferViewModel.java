/*
 * Declares the contract of the transfer details screen: a close button, three labels and three
 * transfer items, each read through an abstract getter, with navigation routed through a
 * TimelineTransferNavigationDelegate.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;

public abstract class TimelineTransferViewModel extends ScreenNavigationViewModel<TimelineTransferNavigationDelegate> implements ScreenViewModel {

    public abstract ButtonViewModel getCloseButton();

    public abstract LabelViewModel getTitleLabel();

    public abstract LabelViewModel getDateTimeLabel();

    public abstract LabelViewModel getDateTimeDescLabel();

    /**
     * The meeting point, bus and representative rows share one item type, so these three getters
     * all return TimelineTransferItemViewModel.
     */
    public abstract TimelineTransferItemViewModel getMeetingPointItem();

    public abstract TimelineTransferItemViewModel getBusItem();

    public abstract TimelineTransferItemViewModel getRepresentativeItem();

}
