/*
 * Builds the timeline view model for one trip. The constructor creates the boarding-pass button
 * and applies defaults, and initialize(TripViewData) later fills the document, optional weather
 * and button fields in one transaction. The button's visibility comes from BoardingPassService and
 * is recomputed by refresh, and a tap navigates to the boarding pass for the same trip data.
 * onAttach passes the subscription manager on to the document view model, so that view model
 * attaches together with this one.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.attach.AttachDetachHelper;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class TimelineViewModelImpl extends TimelineViewModelBase implements InitializableViewModel<TripViewData> {

    /**
     * Static and non-final, so it is shared by every instance; while it is true, initialize never
     * creates a WeatherViewModel and the weather field keeps its default.
     */
    static boolean SHOULD_HIDE_WEATHER = true;

    @Nullable
    private ButtonViewModelBase boardingPassButton;
    @Nullable
    private TimelineDocumentViewModel timelineDocumentViewModel;
    @Nullable
    private TripViewData tripViewData;

    private final ViewModelComponentFactory viewModelComponentFactory;
    private final BoardingPassService boardingPassService;
    private final LocalizedStringSource localizedStringSource;

    TimelineViewModelImpl(ViewModelComponentFactory viewModelComponentFactory, BoardingPassService boardingPassService, LocalizedStringSource localizedStringSource) {
        this.viewModelComponentFactory = viewModelComponentFactory;
        this.boardingPassService = boardingPassService;
        this.localizedStringSource = localizedStringSource;
		
		// Created once per view model with a localized label and icon; initialize later configures
		// this same instance.
		boardingPassButton = ViewModelHelper.button(localizedStringSource.get(LocalizedString.BOARDING_PASS), JaldedorImageResource.ICON_BOARDING_PASS, null);
		
        // Runs after the button exists, so the base class's defaults are applied before any
        // initialize call.
        applyDefaults();
    }

    @Override
    public void initialize(TripViewData data) {
        this.tripViewData = data;
        TimelineViewModelBase.TransactionBuilder builder = startTransaction();
        // The assignment inside the call keeps a direct reference that onAttach uses without
        // reading the field back through the delegate.
        builder.documentViewModel(timelineDocumentViewModel = viewModelComponentFactory.create(TimelineDocumentViewModel.class, data));
        if (!SHOULD_HIDE_WEATHER) {
            builder.weatherViewModel(viewModelComponentFactory.create(WeatherViewModel.class, data));
        }
        // The button is hidden whenever the service reports no boarding passes for this trip, e.g.
        // areBoardingPassesAvailable returning false gives isHidden(true); the tap action captures
        // this view model and the trip data.
        boardingPassButton.startTransaction()
                .isHidden(!boardingPassService.areBoardingPassesAvailable(data))
                .tap(new BoardingPassButtonAction(this, data))
                .apply();
        builder.boardingPassButton(boardingPassButton);
        // Publishes the document, the button and any weather view model together.
        builder.apply();

        // Registers this view model for attach and detach handling only after its fields are set.
        AttachDetachHelper.setup().with(this);
    }

    @Override
    public void refresh() {
        // Before initialize runs, tripViewData is null, so refresh does nothing.
        if (boardingPassButton != null && tripViewData != null) {
            boardingPassButton.setIsHidden(!boardingPassService.areBoardingPassesAvailable(tripViewData));
        }
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);
        // Copied to a local so that the null check and the call use the same reference.
        TimelineDocumentViewModel documentViewModel = this.timelineDocumentViewModel;
        if (documentViewModel != null) {
            documentViewModel.onAttach(subscriptionManager);
        }
    }

    /**
     * Tap handler bound to one trip's data; the base class supplies the view model and the
     * navigation delegate when it calls perform.
     */
    private static class BoardingPassButtonAction extends ActionWithNavigationDelegate<TimelineViewModel, TimelineNavigationDelegate> {

        private final TripViewData data;

        public BoardingPassButtonAction(@Nonnull TimelineViewModel viewModel, TripViewData data) {
            super(viewModel);
            this.data = data;
        }

        @Override
        protected void perform(@Nonnull TimelineViewModel timelineViewModel, @Nonnull TimelineNavigationDelegate timelineNavigationDelegate) {
            timelineNavigationDelegate.navigateToBoardingPass(data);
        }

    }

}
