/*
 * Fills the boarding-passes screen for one trip. After construction, initialize() asks
 * BoardingPassService for the trip's available passes, builds the zoom-in and close buttons from
 * localized strings, and stores all three in one transaction. Each button carries an action that
 * forwards to the matching BoardingPassesNavigationDelegate method.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;

import java.util.List;

import javax.annotation.Nonnull;

public class BoardingPassesViewModelImpl extends BoardingPassesViewModelBase implements InitializableViewModel<TripViewData> {
	private final BoardingPassService boardingPassService;
	private final LocalizedStringSource localizedStringSource;

	/**
	 * Receives its collaborators here, for example from BoardingPassesViewModelImpl_ItchProvider;
	 * nothing is read until initialize() runs.
	 */
	public BoardingPassesViewModelImpl(@Nonnull BoardingPassService boardingPassService, @Nonnull LocalizedStringSource localizedStringSource) {
		this.boardingPassService = boardingPassService;
		this.localizedStringSource = localizedStringSource;
	}

	@Override
	public void initialize(TripViewData tripViewData) {
		startTransaction()
				.boardingPasses(getBoardingPassesViewData(tripViewData))
				.zoomInLabel(ViewModelHelper.button(localizedStringSource.get(LocalizedString.BOARDING_PASSES_ZOOM_IN), new ZoomInAction(this)))
				.closeButton(ViewModelHelper.button(localizedStringSource.get(LocalizedString.BOARDING_PASSES_CLOSE), JaldedorImageResource.ICON_CLOSE, new CloseBoardingPassesAction(this)))
				.apply();
	}

	/**
	 * Returns whatever list the service gives for this trip, unchanged.
	 */
	private List<BoardingPass> getBoardingPassesViewData(@Nonnull TripViewData tripViewData) {
		return boardingPassService.getAvailableBoardingPasses(tripViewData);
	}

	/**
	 * Bound to the close button; when performed it calls close() on the navigation delegate that
	 * ActionWithNavigationDelegate passes in with the model.
	 */
	private static class CloseBoardingPassesAction extends ActionWithNavigationDelegate<BoardingPassesViewModelImpl, BoardingPassesNavigationDelegate> {
		public CloseBoardingPassesAction(@Nonnull BoardingPassesViewModelImpl model) {
			super(model);
		}

		@Override
		protected void perform(@Nonnull BoardingPassesViewModelImpl viewModel, @Nonnull BoardingPassesNavigationDelegate navigationDelegate) {
			navigationDelegate.close();
		}
	}

	/**
	 * Bound to the zoom-in button; when performed it calls zoomIn() on the navigation delegate.
	 */
	private static class ZoomInAction extends ActionWithNavigationDelegate<BoardingPassesViewModelImpl, BoardingPassesNavigationDelegate> {
		public ZoomInAction(@Nonnull BoardingPassesViewModelImpl model) {
			super(model);
		}

		@Override
		protected void perform(@Nonnull BoardingPassesViewModelImpl viewModel, @Nonnull BoardingPassesNavigationDelegate navigationDelegate) {
			navigationDelegate.zoomIn();
		}
	}
}
