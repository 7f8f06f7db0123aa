/*
 * Defines one PropertyField constant for each field of BoardingPassesViewModelBase, and the Base
 * class reads and writes all its state through these keys. propertyFields lists them all and is
 * handed to SCRATCHBaseModelMeta together with the model instance and the autoSubscribe and
 * checkNonnull flags.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.model.BoardingPass;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BoardingPassesViewModelMeta extends SCRATCHBaseModelMeta<BoardingPassesViewModelBase> {
	/**
	 * Arguments are the field name, then the names of its accessor and setter on
	 * BoardingPassesViewModelBase; the raw List.class is the value type, so the BoardingPass
	 * element type is not recorded.
	 */
	public final static PropertyField<List<BoardingPass>> boardingPasses = new PropertyField<List<BoardingPass>>("boardingPasses", "boardingPasses", "setBoardingPasses", List.class);
	public final static PropertyField<ButtonViewModel> zoomInLabel = new PropertyField<ButtonViewModel>("zoomInLabel", "zoomInLabel", "setZoomInLabel", ButtonViewModel.class);
	public final static PropertyField<ButtonViewModel> closeButton = new PropertyField<ButtonViewModel>("closeButton", "closeButton", "setCloseButton", ButtonViewModel.class);
	/**
	 * Unlike the first three fields, title and loading use getTitle and getLoading as their
	 * accessor names, which match the method names in the Base class.
	 */
	public final static PropertyField<String> title = new PropertyField<String>("title", "getTitle", "setTitle", String.class);
	public final static PropertyField<Boolean> loading = new PropertyField<Boolean>("loading", "getLoading", "setLoading", Boolean.class);

	/**
	 * Unmodifiable, and it keeps declaration order; a field left out of this list is not passed to
	 * SCRATCHBaseModelMeta.
	 */
	public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
		boardingPasses, 
		zoomInLabel, 
		closeButton, 
		title, 
		loading
	));

	public BoardingPassesViewModelMeta(final BoardingPassesViewModelBase instance, boolean autoSubscribe, boolean checkNonnull) {
		super(instance, autoSubscribe, checkNonnull, propertyFields);
	}
}
