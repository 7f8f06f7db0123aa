/*
 * Defines the PropertyField keys that LabeledValueViewModelBase uses for title, value and
 * isHidden. propertyFields lists them in that order and passes them, with the model instance and
 * the autoSubscribe and checkNonnull flags, to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LabeledValueViewModelMeta extends SCRATCHBaseModelMeta<LabeledValueViewModelBase> {
	/**
	 * Arguments are the field name, then the accessor and setter names on
	 * LabeledValueViewModelBase, then the value class.
	 */
	public final static PropertyField<LabelViewModel> title = new PropertyField<LabelViewModel>("title", "title", "setTitle", LabelViewModel.class);
	public final static PropertyField<LabelViewModel> value = new PropertyField<LabelViewModel>("value", "value", "setValue", LabelViewModel.class);
	public final static PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);

	/**
	 * Unmodifiable and ordered as declared; a new field must be added here as well as declared
	 * above.
	 */
	public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
		title, 
		value, 
		isHidden
	));

	public LabeledValueViewModelMeta(final LabeledValueViewModelBase instance, boolean autoSubscribe, boolean checkNonnull) {
		super(instance, autoSubscribe, checkNonnull, propertyFields);
	}
}
