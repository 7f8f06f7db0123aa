/*
 * Declares a view model that pairs a nonnull title label with an optional value label.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LabeledValueViewModel extends ComponentViewModel {
	@Nonnull
	LabelViewModel title();

	@Nullable
	LabelViewModel value();
}
