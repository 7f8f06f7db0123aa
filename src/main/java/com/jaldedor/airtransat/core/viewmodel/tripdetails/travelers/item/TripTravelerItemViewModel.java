/*
 * Declares the view model contract for one trip traveler item. It exposes a close button, title
 * and full-name labels, a set of property rows for class, seat, option plus, baggage, baggage
 * dimensions and meal, a manage-options button and a message label. Navigation goes through a
 * TripTravelerItemNavigationDelegate, whose close and navigateToWebview calls are the available
 * exits. It also implements ObservableViewModel, so the model can be observed.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

@SuppressWarnings({"CQBlankLineBeforeReturn", "CQBlankLineBeforeSingleLineComment"})
public abstract class TripTravelerItemViewModel extends ScreenNavigationViewModel<TripTravelerItemNavigationDelegate>
        implements ObservableViewModel {
    public static final String ICON_PLACEHOLDER = "[ICN]";

    // These getters are all abstract and this class holds no field values;
    // TripTravelerItemViewModelBase implements each one by reading one key from its field store.
    public abstract ButtonViewModel getCloseButton();

    public abstract LabelViewModel getTitleLabel();

    public abstract LabelViewModel getTravelerFullNameLabel();

    public abstract PropertyViewModel getClassProperty();

    public abstract PropertyViewModel getSeatProperty();

    public abstract PropertyViewModel getOptionPlusProperty();

    public abstract PropertyViewModel getRegisteredBaggageProperty();

    public abstract PropertyViewModel getCarryOnBaggageProperty();

    public abstract PropertyViewModel getRegisteredBaggageDimensionProperty();

    public abstract PropertyViewModel getCarryOnBaggageDimensionProperty();

    public abstract PropertyViewModel getMealProperty();

    public abstract ButtonViewModel getManageOptionsButton();

    public abstract LabelViewModel getMessageLabel();
}
