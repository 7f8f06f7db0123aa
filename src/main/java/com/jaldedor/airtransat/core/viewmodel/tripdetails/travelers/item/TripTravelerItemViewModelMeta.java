/*
 * Describes the thirteen properties of the traveler-item view model to the model base class. Each
 * property is a PropertyField that records the property name, the getter and setter names as text,
 * and the value type. All of the fields are collected into one unmodifiable list, and the
 * constructor passes that list to SCRATCHBaseModelMeta together with the model object and two
 * behaviour flags.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripTravelerItemViewModelMeta extends SCRATCHBaseModelMeta<TripTravelerItemViewModelBase> {
    /**
     * The getter and setter names are plain strings, so nothing at compile time links them to the
     * accessors. Renaming an accessor in the base class means changing the matching string here.
     */
    public static final PropertyField<ButtonViewModel> closeButton = new PropertyField<>("closeButton", "getCloseButton", "setCloseButton", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> travelerFullNameLabel = new PropertyField<>("travelerFullNameLabel", "getTravelerFullNameLabel", "setTravelerFullNameLabel", LabelViewModel.class);
    public static final PropertyField<PropertyViewModel> classProperty = new PropertyField<>("classProperty", "getClassProperty", "setClassProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> seatProperty = new PropertyField<>("seatProperty", "getSeatProperty", "setSeatProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> optionPlusProperty = new PropertyField<>("optionPlusProperty", "getOptionPlusProperty", "setOptionPlusProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> registeredBaggageProperty = new PropertyField<>("registeredBaggageProperty", "getRegisteredBaggageProperty", "setRegisteredBaggageProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> carryOnBaggageProperty = new PropertyField<>("carryOnBaggageProperty", "getCarryOnBaggageProperty", "setCarryOnBaggageProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> registeredBaggageDimensionProperty = new PropertyField<>("registeredBaggageDimensionProperty", "getRegisteredBaggageDimensionProperty", "setRegisteredBaggageDimensionProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> carryOnBaggageDimensionProperty = new PropertyField<>("carryOnBaggageDimensionProperty", "getCarryOnBaggageDimensionProperty", "setCarryOnBaggageDimensionProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> mealProperty = new PropertyField<>("mealProperty", "getMealProperty", "setMealProperty", PropertyViewModel.class);
    public static final PropertyField<ButtonViewModel> manageOptionsButton = new PropertyField<>("manageOptionsButton", "getManageOptionsButton", "setManageOptionsButton", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class);

    /**
     * Lists every field declared above, each one once, in declaration order.
     * Collections.unmodifiableList over Arrays.asList rejects any change, so the set of described
     * properties is fixed. A property added to the base class needs a new field and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            TripTravelerItemViewModelMeta.closeButton,
            TripTravelerItemViewModelMeta.titleLabel,
            TripTravelerItemViewModelMeta.travelerFullNameLabel,
            TripTravelerItemViewModelMeta.classProperty,
            TripTravelerItemViewModelMeta.seatProperty,
            TripTravelerItemViewModelMeta.optionPlusProperty,
            TripTravelerItemViewModelMeta.registeredBaggageProperty,
            TripTravelerItemViewModelMeta.carryOnBaggageProperty,
            TripTravelerItemViewModelMeta.registeredBaggageDimensionProperty,
            TripTravelerItemViewModelMeta.carryOnBaggageDimensionProperty,
            TripTravelerItemViewModelMeta.mealProperty,
            TripTravelerItemViewModelMeta.manageOptionsButton,
            TripTravelerItemViewModelMeta.messageLabel));

    /**
     * Passes the model and both flags straight through to the base class along with the shared
     * field list. The constructor adds no checks of its own.
     */
    public TripTravelerItemViewModelMeta(TripTravelerItemViewModelBase modelObject, boolean checkUnsetAndNullFields, boolean throwOnNoSetter) {
        super(modelObject, checkUnsetAndNullFields, throwOnNoSetter, propertyFields);
    }
}
