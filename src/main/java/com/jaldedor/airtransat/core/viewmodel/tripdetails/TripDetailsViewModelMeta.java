/*
 * Declares the six observable properties of the trip details view model as PropertyField keys,
 * each naming the property, its getter, its setter and its value type. TripDetailsViewModelBase
 * uses these constants to read and write its delegate's fields, and propertyFields lists them all
 * for the base meta class.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripDetailsViewModelMeta extends SCRATCHBaseModelMeta<TripDetailsViewModelBase> {
    /**
     * The strings name the matching accessors on TripDetailsViewModelBase, such as getTabContainer
     * and setTabContainer.
     */
    public static final PropertyField<TabContainerViewModel> tabContainer = new PropertyField<TabContainerViewModel>(
            "tabContainer",
            "getTabContainer",
            "setTabContainer",
            TabContainerViewModel.class
    );

    public static final PropertyField<ButtonViewModel> actionButton = new PropertyField<ButtonViewModel>(
            "actionButton",
            "getActionButton",
            "setActionButton",
            ButtonViewModel.class
    );

    public static final PropertyField<TransportDetailsViewModel> transportDetails = new PropertyField<TransportDetailsViewModel>(
            "transportDetails",
            "getTransportDetails",
            "setTransportDetails",
            TransportDetailsViewModel.class
    );

    public static final PropertyField<LodgingDetailsViewModel> lodgingDetails = new PropertyField<LodgingDetailsViewModel>(
            "lodgingDetails",
            "getLodgingDetails",
            "setLodgingDetails",
            LodgingDetailsViewModel.class
    );

    public static final PropertyField<String> title = new PropertyField<String>(
            "title",
            "getTitle",
            "setTitle",
            String.class
    );

    /**
     * Declared as Boolean, which getLoading unboxes to boolean.
     */
    public static final PropertyField<Boolean> loading = new PropertyField<Boolean>(
            "loading",
            "getLoading",
            "setLoading",
            Boolean.class
    );

    /**
     * Unmodifiable. Adding a property means declaring its PropertyField above and also listing it
     * here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        tabContainer,
        actionButton,
        transportDetails,
        lodgingDetails,
        title,
        loading
    ));

    /**
     * Passes the model, its new and dirty flags, and the full property list to the base meta
     * constructor.
     */
    public TripDetailsViewModelMeta(TripDetailsViewModelBase model, boolean isNew, boolean isDirty) {
        super(model, isNew, isDirty, propertyFields);
    }
}
