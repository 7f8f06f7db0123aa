/*
 * Describes the five fields of the lodging item view model as PropertyField constants, which the
 * base class uses as keys for every getter, setter and transaction put. Each constant records the
 * property name, its getter and setter method names, and its value type. The constants are also
 * gathered into one read-only list that is passed to the SCRATCHBaseModelMeta superclass.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LodgingDetailsItemViewModelMeta extends SCRATCHBaseModelMeta<LodgingDetailsItemViewModelBase> {
    /**
     * The arguments are the property name, the getter name, the setter name and the value class;
     * these strings must match the method names in LodgingDetailsItemViewModelBase.
     */
    public static final PropertyField<LabelViewModel> lodgingNameLabel = new PropertyField(
            "lodgingNameLabel",
            "getLodgingNameLabel",
            "setLodgingNameLabel",
            LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> locationButton = new PropertyField(
            "locationButton",
            "getLocationButton",
            "setLocationButton",
            ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> phoneButton = new PropertyField(
            "phoneButton",
            "getPhoneButton",
            "setPhoneButton",
            ButtonViewModel.class);
    public static final PropertyField<StarRatingViewModel> rating = new PropertyField(
            "rating",
            "getRating",
            "setRating",
            StarRatingViewModel.class);
    public static final PropertyField<LodgingDetailsSummaryViewModel> lodgingDetailsSummary = new PropertyField(
            "lodgingDetailsSummary",
            "getLodgingDetailsSummary",
            "setLodgingDetailsSummary",
            LodgingDetailsSummaryViewModel.class);
    /**
     * This list sets the order of the fields handed to the superclass; it cannot be modified, so a
     * new field must be added to it here in source.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            LodgingDetailsItemViewModelMeta.lodgingNameLabel,
            LodgingDetailsItemViewModelMeta.locationButton,
            LodgingDetailsItemViewModelMeta.phoneButton,
            LodgingDetailsItemViewModelMeta.rating,
            LodgingDetailsItemViewModelMeta.lodgingDetailsSummary
    ));

    /**
     * Binds the field list to one view model, with the transaction and read-only flags passed
     * straight through to the superclass.
     */
    public LodgingDetailsItemViewModelMeta(LodgingDetailsItemViewModelBase viewModel, boolean isTransactionEnabled, boolean isReadOnly) {
        super(viewModel, isTransactionEnabled, isReadOnly, propertyFields);
    }
}
