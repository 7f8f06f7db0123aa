/*
 * Describes the three fields of the lodging summary for the SCRATCH model layer, each with its
 * field name, getter name, setter name and value type. The getter and setter strings spell the
 * accessor names in LodgingDetailsSummaryViewModelBase exactly. The constructor hands the fixed
 * field list to the base meta class together with the mutable and interface decomposable flags.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LodgingDetailsSummaryViewModelMeta extends SCRATCHBaseModelMeta<LodgingDetailsSummaryViewModelBase> {

    public static final PropertyField<PropertyViewModel> arrivalDateProperty = new PropertyField<>("arrivalDateProperty", "getArrivalDateProperty", "setArrivalDateProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> departureDateProperty = new PropertyField<>("departureDateProperty", "getDepartureDateProperty", "setDepartureDateProperty", PropertyViewModel.class);
    public static final PropertyField<PropertyViewModel> confirmationNumberProperty = new PropertyField<>("confirmationNumberProperty", "getConfirmationNumberProperty", "setConfirmationNumberProperty", PropertyViewModel.class);
	/**
	 * Fixed order of arrival, departure, then confirmation number, wrapped as unmodifiable so the
	 * shared static list cannot change after load.
	 */
	public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(arrivalDateProperty, departureDateProperty, confirmationNumberProperty));

    public LodgingDetailsSummaryViewModelMeta(LodgingDetailsSummaryViewModelBase model, boolean mutable, boolean interfaceDecomposable) {
        super(model, mutable, interfaceDecomposable, propertyFields);
    }
}
