/*
 * Declares the four property fields of the lodging-details view model. Each field names its
 * property, its getter and setter in LodgingDetailsViewModelBase, and its value class. The fields
 * are passed as an unmodifiable list to SCRATCHBaseModelMeta, and the base class uses these
 * constants as keys for getField, updateField and transaction puts.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public class LodgingDetailsViewModelMeta extends SCRATCHBaseModelMeta<LodgingDetailsViewModelBase> {
    public static final PropertyField<ImageURLViewModel> tripImageURL = new PropertyField("tripImageURL", "getTripImageURL", "setTripImageURL", ImageURLViewModel.class);

public static final PropertyField<LabelViewModel> reservationNumberLabel = new PropertyField("reservationNumberLabel", "getReservationNumberLabel", "setReservationNumberLabel", LabelViewModel.class);

/**
 * The value class is the raw List.class because generic type arguments are erased at runtime.
 */
public static final PropertyField<List<LodgingDetailsItemViewModel>> lodgingDetailsItems = new PropertyField("lodgingDetailsItems", "getLodgingDetailsItems", "setLodgingDetailsItems", List.class);

/**
 * The getter name is isHidden rather than a get-prefixed name, matching the Boolean getter in the
 * base class.
 */
public static final PropertyField<Boolean> isHidden = new PropertyField("isHidden", "isHidden", "setIsHidden", Boolean.class);


    /**
     * This is the order handed to the superclass. A new field has to be listed here as well as
     * declared above.
     */
    public static final List<? extends PropertyField> propertyFields =  Collections.<PropertyField>unmodifiableList(
        Arrays.<PropertyField>asList(
            tripImageURL,
            reservationNumberLabel,
            lodgingDetailsItems,
            isHidden
        )
    );

    public LodgingDetailsViewModelMeta(LodgingDetailsViewModelBase template, boolean isNullable, boolean isUnknown) {
        super(template, isNullable, isUnknown, propertyFields);
    }
}
