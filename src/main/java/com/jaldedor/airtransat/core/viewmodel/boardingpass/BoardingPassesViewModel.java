/*
 * Declares what the boarding-passes screen exposes to its views: a nonnull list of boarding passes
 * and nonnull zoom-in and close button view models. Navigation goes through a
 * BoardingPassesNavigationDelegate supplied by the ScreenNavigationViewModel superclass.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class BoardingPassesViewModel extends ScreenNavigationViewModel<BoardingPassesNavigationDelegate> implements ScreenViewModel {
	@Nonnull
	public abstract List<BoardingPass> boardingPasses();

	@Nonnull
	public abstract ButtonViewModel zoomInLabel();

	@Nonnull
	public abstract ButtonViewModel closeButton();
}
