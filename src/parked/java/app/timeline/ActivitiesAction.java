package app.timeline;

import app.actions.Action;
import app.actions.ActionCallback;
import app.assistance.TimelineFormAction;
import app.galvedor.GalveDorNavigationData;
import app.galvedor.HotelSearchViewModel;
import app.destinations.MainNavigationDelegate;
import app.destinations.PassportAndRequirementDestination;
import app.dialogs.ActionButton;
import app.dialogs.AlertDialog;
import app.flight5.DestinationActivities;
import app.i18n.I18n;
import app.navigation.AppNavigationViewModel;
import app.navigation.ReferenceFunction;
import app.navigation.RouteResetReference;
import app.notices.ConsentSession;
import app.strings.StringKey;
import app.support.CoroutineScope;
import app.trip.events.Generic;
import app.trip4.TripCardMoreActionsNavigationViewData;
import app.trip4.TripCardMoreActionsViewModel;
import app.viewmodels.LoadingViewModel;
import kotlin.Unit;

/**
 * One Action for two unrelated clicks. The fields are typed Object and cast back in invoke, and
 * which casts apply depends on the constructor that set the index.
 */
public final class ActivitiesAction implements Action {

    public final int index;
    public final ActionCallback onEvent;
    public final MainNavigationDelegate navigator;
    public final I18n stringProvider;
    public final Object data;
    public final Object text;
    public final Object detail;
    public final Object label;

    // index 0 opens the destination activities, index 1 asks to confirm deleting the trip
    public ActivitiesAction(TripCardMoreActionsViewModel viewModel, I18n stringProvider, CoroutineScope scope, LoadingViewModel loadingViewModel, TripCardMoreActionsNavigationViewData viewData, ConsentSession consentSession, ActionCallback onEvent) {
        // The casts in the default branch rely on this mapping: scope goes in data, loading in
        // text, view data in detail and consent in label. The view model serves as navigator.
        this.index = 1;
        this.navigator = viewModel;
        this.stringProvider = stringProvider;
        this.data = scope;
        this.text = loadingViewModel;
        this.detail = viewData;
        this.label = consentSession;
        this.onEvent = onEvent;
    }

    public ActivitiesAction(ActionCallback onEvent, I18n stringProvider, MainNavigationDelegate navigator, DestinationActivities data, String text, String detail, String label) {
        // Case 0 casts data to DestinationActivities and text, detail and label to String,
        // matching this constructor.
        this.index = 0;
        this.onEvent = onEvent;
        this.stringProvider = stringProvider;
        this.navigator = navigator;
        this.data = data;
        this.text = text;
        this.detail = detail;
        this.label = label;
    }

    public final Object invoke() {
        MainNavigationDelegate navigator = this.navigator;
        Object data = this.data;
        Object text = this.text;
        Object detail = this.detail;
        Object label = this.label;
        I18n stringProvider = this.stringProvider;
        ActionCallback onEvent = this.onEvent;
        switch (this.index) {
            case 0:
                int i = ExploreDestinationTile.DEFAULT_VALUE;
                String string = stringProvider.getString(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_TITLE);
                Generic generic = new Generic( (String)string );
                // The analytics event is sent before any view model or route is created.
                onEvent.invoke( generic );
                DestinationActivities activities = (DestinationActivities) data;
                int arrivalMonth = activities.arrivalMonth;
                GalveDorNavigationData navigationData = new GalveDorNavigationData(
                        arrivalMonth,
                        activities.cityId,
                        activities.cityName,
                        (String) text,
                        (String) detail,
                        (String) label);
                // Case 0 requires the navigator to be an AppNavigationViewModel; any other
                // delegate throws ClassCastException here.
                final AppNavigationViewModel navigationViewModel = (AppNavigationViewModel) navigator;
                ReferenceFunction referenceFunction = new ReferenceFunction(navigationViewModel, 7);
                CoroutineScope coroutineScope = navigationViewModel.getCoroutineScope();
                app.navigation.ViewModelFactory viewModelFactory = navigationViewModel.viewModelFactory;
                // The hotel search view model is created in the navigation view model's own
                // coroutine scope, not the caller's.
                HotelSearchViewModel hotelSearchViewModel = viewModelFactory.create(navigationData,
                        referenceFunction,
                        coroutineScope
                );
                // The name and descriptor strings refer to AppNavigationViewModel.resetRoute and
                // do not follow a rename of that method.
                RouteResetReference resetReference = new RouteResetReference( 0, navigationViewModel,
                        AppNavigationViewModel.class, "resetRoute", "resetRoute(Z)V", 0, 16);
                PassportAndRequirementDestination passportAndRequirementDestination = new PassportAndRequirementDestination(hotelSearchViewModel, resetReference);
                // The route changes only after the destination's view model has been built.
                navigationViewModel.updateRoute(passportAndRequirementDestination);
                break;

            default:
                int i2 = TripCardMoreActionsViewModel.INITIAL_VALUE;
                // The default branch deletes nothing itself. It only shows a confirmation dialog
                // whose confirm button carries the delete action.
                String string2 = stringProvider.getString(StringKey.DELETE_TITLE);
                String string3 = stringProvider.getString(StringKey.DELETE_MESSAGE);
                String string4 = stringProvider.getString(StringKey.CANCEL);
                String string5 = stringProvider.getString(StringKey.TRIP_LIST_DELETE_TRIP_YES);
                LoadingViewModel loadingViewModel = (LoadingViewModel) text;
                ConsentSession consentSession = (ConsentSession) label;
                CoroutineScope source = (CoroutineScope) data;
                TripCardMoreActionsNavigationViewData viewData = (TripCardMoreActionsNavigationViewData) detail;
                TimelineFormAction yesAction = new TimelineFormAction(
                        source,
                        loadingViewModel,
                        viewData,
                        consentSession, onEvent, 6);
                ActionButton actionButton = new ActionButton(string5, yesAction);
                final TripCardMoreActionsViewModel tripCardMoreActionsViewModel = (TripCardMoreActionsViewModel) navigator;

                // This cast holds only for the constructor that stores the
                // TripCardMoreActionsViewModel as navigator.
                tripCardMoreActionsViewModel.showDialog(
                        new AlertDialog(string2, string3, string4, actionButton)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
