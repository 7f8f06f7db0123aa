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
 * ActivitiesAction's trip-deletion constructor (index 1) and its default branch (see
 * src/main/java/app/timeline/ActivitiesAction.kt), unchanged. They come back once TripCardMoreActionsViewModel's
 * dialog, AlertDialog, ActionButton, ConsentSession and TimelineFormAction's kind 6 compile.
 */
final class ActivitiesActionParkedCases {
    // index 0 opens the destination activities, index 1 asks to confirm deleting the trip
    public ActivitiesActionParkedCases(TripCardMoreActionsViewModel viewModel, I18n stringProvider, CoroutineScope scope, LoadingViewModel loadingViewModel, TripCardMoreActionsNavigationViewData viewData, ConsentSession consentSession, ActionCallback onEvent) {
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


    public final Object invoke() {
        switch (this.index) {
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
