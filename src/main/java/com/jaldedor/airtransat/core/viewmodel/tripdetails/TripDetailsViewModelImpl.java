/*
 * Builds the trip details screen from a TripViewData. initialize picks the starting tab from the
 * lists that are present, creates the transport and lodging detail view models and the tab
 * container, and commits them with the title and action button in one transaction. Tab taps arrive
 * through SelectedTabIndexedAction and switch which detail view model is visible. On attach,
 * except on confirmation screens, the trip is refreshed once and initialize runs again on the
 * result, keeping the selected tab. The action button either adds the trip through TripsController
 * or opens the options page, and results reach the navigation delegate.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.dralanor.scratch.core.event.SCRATCHObserverWithWeakParent;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.url.UrlService;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.attach.AttachDetachHelper;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.IndexedActionImpl;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.Tab;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabBase;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModelBase;
import com.jaldedor.airtransat.core.viewmodel.trip.list.TripTabs;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TripDetailsViewModelImpl extends TripDetailsViewModelBase implements InitializableViewModel<TripDetailsViewModelContext>{

    /**
     * Held as the concrete type so that tab switches can call setSelectedTab on it.
     */
    private TabContainerViewModelBase tabContainer;
    /**
     * This field and lodgingDetails are replaced on every initialize, and setNavigationDelegate
     * and tab switches act on whichever instances are current.
     */
    private TransportDetailsViewModelImpl transportDetails;
    private LodgingDetailsViewModelImpl lodgingDetails;
    /**
     * Chooses the action button's title and action, and skips the refresh in onAttach when true.
     */
    private boolean isConfirmation;
    /**
     * The selected tab, where 0 shows transport and 1 shows lodging. RefreshTripObserver reads it
     * before initialize overwrites it, so the user's choice survives a refresh.
     */
    private int lastSelectedTabIndex;

    @Nonnull private final TripsController tripsController;
    @Nonnull private final ViewModelComponentFactory viewModelComponentFactory;
    @Nonnull private final LocalizationService localizationService;
    @Nonnull private final UrlService urlService;

    /**
     * Rebuilt on each initialize in TRANSPORT, LODGING order, so each tab's list position matches
     * its TripTabs index.
     */
    private List<Tab> tabs;
    @Nonnull private TripViewData tripViewData;


    public TripDetailsViewModelImpl(@Nonnull ViewModelComponentFactory viewModelComponentFactory,
                                    @Nonnull LocalizationService localizationService,
                                    @Nonnull TripsController tripsController,
                                    @Nonnull UrlService urlService) {
        this.tripsController = tripsController;
        this.viewModelComponentFactory = viewModelComponentFactory;
        this.localizationService = localizationService;
        this.urlService = urlService;
        // Commits an empty defaults transaction; the screen content is set only when initialize
        // runs.
        applyDefaults();
    }

    @Override
    public void initialize(@Nonnull TripDetailsViewModelContext context) {
        // This can run more than once: RefreshTripObserver calls it again with refreshed data,
        // which rebuilds every child view model.
        tripViewData = context.tripViewData;
        isConfirmation = context.isConfirmation;

        // Starts on lodging (1) and switches to transport (0) only when flights is non-null and
        // non-empty.
        int index = 1;
        List<TripFlightViewData> flights = tripViewData.flights();
        if(flights != null && !tripViewData.flights().isEmpty()){
            index = 0;
        }

        // The tab bar shows only when hotels exist and the screen starts on transport. Example: 2
        // flights and 0 hotels give index 0, hidden tabs, and transport only; 0 flights and 1
        // hotel give index 1, hidden tabs, and lodging only.
        boolean shouldHideTab = true;
        if(tripViewData.hotels() != null && !tripViewData.hotels().isEmpty()){
            shouldHideTab = false;
        }

        lastSelectedTabIndex = index;

        // Must come before buildTabContainer, which reads the tabs field.
        tabs = builtTabs();

        // Stages all five fields and commits them with a single apply; each detail view model is
        // hidden unless index selects it.
        startTransaction()
                .title(localizationService.stringForKey("trip_information"))
                .transportDetails(buildTransportDetails(index != 0))
                .actionButton(buildActionButton())
                .tabContainer(buildTabContainer(index, index != 0 || shouldHideTab))
                .lodgingDetails(buildLodgingDetails(index != 1))
                .apply();

        AttachDetachHelper.setup().with(this);
        // Passes the current delegate again so that the detail items created above receive it too.
        // It needs transportDetails and lodgingDetails, which are assigned earlier in this method.
        setNavigationDelegate(getNavigationDelegate());
    }

    private ButtonViewModel buildActionButton() {
        // Confirmation screens get the add-your-trip title and ConfirmAddTripAction; other screens
        // get the add-options title and AddOptionsAction.
        return ButtonViewModelBase.builder()
                .title(isConfirmation ? localizationService.stringForKey("trip_details_add_your_trip") : localizationService.stringForKey("trip_details_add_options"))
                .tap(isConfirmation ? new ConfirmAddTripAction(this) : new AddOptionsAction(this))
                .build();
    }

    private List<Tab> builtTabs() {
        return Arrays.asList(
                buildTab(TripTabs.TRANSPORT),
                buildTab(TripTabs.LODGING)
        );
    }

    private Tab buildTab(TripTabs tripTabs) {
        return TabBase.builder()
                .title(localizationService.stringForKey(tripTabs.getLocalizationKey()))
                .tripTabs(tripTabs)
                .build();
    }

    private TabContainerViewModel buildTabContainer(int index, boolean shouldHideTab) {
        // Also kept in the tabContainer field for later setSelectedTab calls.
        tabContainer = TabContainerViewModelBase.builder()
                .tabs(tabs)
                .selectedTab(index)
                .selectTabAction(new SelectedTabIndexedAction(this))
                .isHidden(shouldHideTab)
                .build();
        return tabContainer;
    }

    private TransportDetailsViewModel buildTransportDetails(boolean isHidden) {
        // Hidden when there are no flights; the factory builds it from the same tripViewData.
        transportDetails = viewModelComponentFactory.create(TransportDetailsViewModelImpl.class, tripViewData);
        transportDetails.setIsHidden(isHidden);
        return transportDetails;
    }

    private LodgingDetailsViewModel buildLodgingDetails(boolean isHidden) {
        lodgingDetails = viewModelComponentFactory.create(LodgingDetailsViewModelImpl.class, tripViewData);
        lodgingDetails.setIsHidden(isHidden);
        return lodgingDetails;
    }

    /**
     * Passes the delegate, null included, to every departure and return transport item and every
     * lodging item. It expects initialize to have run, because it dereferences transportDetails
     * and lodgingDetails.
     */
    @Override
    public void setNavigationDelegate(@Nullable TripDetailsNavigationDelegate delegate){
        super.setNavigationDelegate(delegate);

        for (TransportDetailsItemViewModel transportDep : transportDetails.getDepartureTransportDetailsItems()) {
            transportDep.setNavigationDelegate(delegate);
        }

        for (TransportDetailsItemViewModel transportRet : transportDetails.getReturnTransportDetailsItems()) {
            transportRet.setNavigationDelegate(delegate);
        }
        for (LodgingDetailsItemViewModel lodging : lodgingDetails.getLodgingDetailsItems()) {
            lodging.setNavigationDelegate(delegate);
        }
    }

    /**
     * Keeps the stored index, the tab selection and both visibilities in step. Index 0 shows
     * transport and hides lodging, index 1 does the reverse, and any other index hides both.
     */
    private void setTabContainerIndexAndViewModelVisibility(int index){
        lastSelectedTabIndex = index;

        tabContainer.setSelectedTab(index);

        transportDetails.setIsHidden(index != 0);

        lodgingDetails.setIsHidden(index !=1);
    }

    /**
     * Receives the tapped tab's index from the tab container and applies it to this screen.
     */
    private static class SelectedTabIndexedAction extends IndexedActionImpl<TripDetailsViewModelImpl>{

        public SelectedTabIndexedAction(TripDetailsViewModelImpl tripDetailsViewModel) {
            super(tripDetailsViewModel);
        }

        @Override
        protected void perform(TripDetailsViewModelImpl tripDetailsViewModel, int index) {
            tripDetailsViewModel.setTabContainerIndexAndViewModelVisibility(index);
        }
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);
        Analytics.trackScreenMyReservation();
        // Confirmation screens skip the refresh. Other screens reload the trip and take only its
        // first result, which goes to RefreshTripObserver with this view model as parent.
        if(!isConfirmation) {
            tripsController.refreshTrip(tripViewData, true, false).first().subscribe(
                    subscriptionManager,
                    this,
                    new RefreshTripObserver()
            );
        }
    }

    /**
     * Holds the view model as a weak parent, which onNext receives as its second argument. A
     * result with a null successValue leaves the screen unchanged.
     */
    private static class RefreshTripObserver extends SCRATCHObserverWithWeakParent<OperationResult<TripViewData>, TripDetailsViewModelImpl> {
        @Override
        public void onNext(OperationResult<TripViewData> tripRes, @Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl) {
            if(tripRes.successValue() != null) {
                // Read before initialize resets lastSelectedTabIndex from the new data. Restoring
                // it afterward keeps the open tab, so lodging stays selected even if flights now
                // exist.
                int selectedTabPosition = tripDetailsViewModelImpl.lastSelectedTabIndex;
                tripDetailsViewModelImpl.initialize(new TripDetailsViewModelContext(tripRes.successValue(), tripDetailsViewModelImpl.isConfirmation));
                tripDetailsViewModelImpl.setTabContainerIndexAndViewModelVisibility(selectedTabPosition);
            }
        }
    }

    private static class ConfirmAddTripAction extends ActionWithNavigationDelegate<TripDetailsViewModelImpl, TripDetailsNavigationDelegate> {
        public ConfirmAddTripAction(@Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl) {
            super(tripDetailsViewModelImpl);
        }

        @Override
        protected void perform(@Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl, @Nonnull TripDetailsNavigationDelegate tripDetailsNavigationDelegate) {
            // Turns loading on; AddTripObserver turns it off when the first add-trip result
            // arrives.
            tripDetailsViewModelImpl.setLoading(true);
            tripDetailsViewModelImpl.tripsController.addTrip(tripDetailsViewModelImpl.tripViewData).first().subscribe(
                    tripDetailsViewModelImpl.subscriptionManager(),
                    tripDetailsViewModelImpl,
                    new AddTripObserver());
        }
    }

    /**
     * Clears loading first, then navigates to the added trip on success or shows a localized
     * error. With no delegate set, it only clears loading.
     */
    private static class AddTripObserver extends SCRATCHObserverWithWeakParent<OperationResult<TripViewData>, TripDetailsViewModelImpl> {
        @Override
        public void onNext(OperationResult<TripViewData> tripViewDataOperationResult, @Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl) {

            tripDetailsViewModelImpl.setLoading(false);
            TripDetailsNavigationDelegate delegate = tripDetailsViewModelImpl.getNavigationDelegate();
            if (delegate != null) {
                if (tripViewDataOperationResult.success() ) {
                    delegate.navigateToAddTrip(tripViewDataOperationResult.successValue());
                } else {
                    delegate.showError(tripDetailsViewModelImpl.localizationService.stringForKey("add_trip_confirmation_error"));
                }
            }
        }
    }

    private static class AddOptionsAction extends ActionWithNavigationDelegate<TripDetailsViewModelImpl, TripDetailsNavigationDelegate> {
        public AddOptionsAction(@Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl) {
            super(tripDetailsViewModelImpl);
        }

        @Override
        protected void perform(@Nonnull TripDetailsViewModelImpl tripDetailsViewModelImpl, @Nonnull TripDetailsNavigationDelegate tripDetailsNavigationDelegate) {
            Analytics.trackEventManageOptionsFromMyReservationClicked();
            String id = tripDetailsViewModelImpl.tripViewData.reservationId();
            String lastName = tripDetailsViewModelImpl.tripViewData.tripMainTravelerLastName();
            // Builds the reservation page URL from the reservation id and the main traveler's last
            // name, then opens it through the delegate with a localized title.
            String url = tripDetailsViewModelImpl.urlService.buildReservationUrl(id, lastName, "mmb");
            tripDetailsNavigationDelegate.navigateToAddOptions(tripDetailsViewModelImpl.localizationService.stringForKey("trip_details_add_options_webview_title"), url);
        }
    }
}
