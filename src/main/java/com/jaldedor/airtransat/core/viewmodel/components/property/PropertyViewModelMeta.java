/*
 * Field descriptors for PropertyViewModelBase. Each PropertyField pairs a field name with the
 * names of its getter and setter on that class and the value type. The base class uses these
 * constants as keys for getField, updateField and transaction puts. The constructor passes the
 * fixed list of all four descriptors to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.viewmodel.components.property;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PropertyViewModelMeta extends SCRATCHBaseModelMeta<PropertyViewModelBase> {
	public final static PropertyField<LabelViewModel> label = new PropertyField<>("label", "getLabel", "setLabel", LabelViewModel.class);
	public final static PropertyField<LabelViewModel> value = new PropertyField<>("value", "getValue", "setValue", LabelViewModel.class);
	public final static PropertyField<String> valueAccessibleDescription = new PropertyField<>("valueAccessibleDescription", "getValueAccessibleDescription", "setValueAccessibleDescription", String.class);
	/**
	 * The getter name is isHidden, not getIsHidden, matching the method in PropertyViewModelBase.
	 */
	public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

	/**
	 * Unmodifiable, so the set of fields handed to the base meta cannot be changed at run time.
	 */
	public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(label, value, valueAccessibleDescription, isHidden));

	public PropertyViewModelMeta(PropertyViewModelBase model, boolean saveCurrentContext, boolean createContextHandlers) {
		super(model, saveCurrentContext, createContextHandlers, propertyFields);
	}
}
