/*
 * Fills the travelers screen from a context. initialize sets the localized accessible title and a
 * pager holding one traveler item view model per traveler of the flight, starting at the selected
 * traveler. Item view models come from the component factory. The pager is kept in a field so that
 * a later navigation delegate can be pushed down to every item page. Defaults are applied in the
 * constructor, and initialize must run before setNavigationDelegate.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.viewmodel.attach.AttachDetachHelper;
import com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.pager.PageContainerViewModelBase;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModelContext;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModelImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TripTravelersViewModelImpl extends TripTravelersViewModelBase implements InitializableViewModel<TripTravelersViewModelContext> {

    @Nonnull
    private PageContainerViewModelBase pageContainer;
    @Nonnull
    private final ViewModelComponentFactory viewModelComponentFactory;
    @Nonnull
    private LocalizationService localizationService;

    public TripTravelersViewModelImpl(@Nonnull ViewModelComponentFactory viewModelComponentFactory, @Nonnull LocalizationService localizationService) {
        this.viewModelComponentFactory = viewModelComponentFactory;
        this.localizationService = localizationService;
        // Runs the Base's empty defaults hook in one transaction before any context is given.
        applyDefaults();
    }

    @Override
    public void initialize(@Nonnull TripTravelersViewModelContext params) {
        // Both fields are staged in one transaction and published by a single apply.
        startTransaction()
            .accessibleTitle(localizationService.stringForKey("trip_details_traveler_modal_title"))
            .travelerPageContainer(buildPageContainerViewModel(params))
            .apply();

        AttachDetachHelper.setup().with(this);
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);

        // Tracked on each attach, not once at initialize, after the superclass attach work.
        Analytics.trackScreenMyReservationTraveler();
    }

    @Override
    public void setNavigationDelegate(@Nullable TripTravelersNavigationDelegate navigationDelegate) {
        super.setNavigationDelegate(navigationDelegate);

        // The same delegate, including null, is forwarded to each page that is a
        // TripTravelerItemViewModelImpl; other page types are skipped.
        for (Object pageViewModel : pageContainer.getPages()) {
            if (pageViewModel instanceof TripTravelerItemViewModelImpl) {
                ((TripTravelerItemViewModelImpl) pageViewModel).setNavigationDelegate(navigationDelegate);
            }
        }
    }

    private PageContainerViewModel buildPageContainerViewModel(@Nonnull TripTravelersViewModelContext params) {
        pageContainer = PageContainerViewModelBase.builder()
            .pages(mapTravelersViewModel(params))
            .currentPosition(params.tripFlight.flightTravelers().indexOf(params.selectedTripFlightTraveler))
            .build();

        return pageContainer;
    }

    private List<TripTravelerItemViewModel> mapTravelersViewModel(@Nonnull TripTravelersViewModelContext params) {
        List<TripTravelerItemViewModel> travelerItemViewModels = new ArrayList<>();
        // Pages follow flightTravelers order, one per traveler, each built with its own item
        // context sharing the trip and flight.
        for (TripFlightTraveler tripFlightTraveler : params.tripFlight.flightTravelers()) {
            TripTravelerItemViewModel travelerItemViewModel = (TripTravelerItemViewModel) viewModelComponentFactory
                .create(TripTravelerItemViewModelImpl.class,
                    new TripTravelerItemViewModelContext(params.trip, params.tripFlight, tripFlightTraveler));
            travelerItemViewModels.add(travelerItemViewModel);
        }
        return travelerItemViewModels;
    }
}
