/*
 * Turns one timeline tap into one of two outcomes. One logs an analytics event and moves
 * navigation to a hotel-search destination. The other shows a delete-trip confirmation dialog
 * whose yes button runs a TimelineFormAction. The primary constructor leaves index at 0 and
 * expects data to be DestinationActivities and text, detail and label to be strings. The secondary
 * constructor sets index to 1 and stores the scope, loading view model, view data and consent
 * session in data, text, detail and label.
 */
package app.timeline

import app.actions.ActionCallback
import app.destinations.MainNavigationDelegate
import app.destinations.PassportAndRequirementDestination
import app.flight5.DestinationActivities
import app.galvedor.GalveDorNavigationData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.trip.events.Generic
import app.assistance.TimelineFormAction
import app.notices.ConsentSession
import app.trip4.TripCardMoreActionsNavigationViewData
import app.trip4.TripCardMoreActionsViewModel
import app.destinations.showDialog
import app.viewmodels.LoadingViewModel
import dialog.ActionButton
import dialog.AlertDialog
import kotlinx.coroutines.CoroutineScope

/**
 * One Action for two unrelated clicks. The fields are typed Object and cast back in invoke, and
 * which casts apply depends on the constructor that set the index.
 * (Index 0 opens the destination activities; index 1 asks to confirm deleting the trip.)
 */
class ActivitiesAction(
    @JvmField val onEvent: ActionCallback,
    @JvmField val stringProvider: I18n,
    @JvmField val navigator: MainNavigationDelegate,
    @JvmField val data: Any?,
    @JvmField val text: Any?,
    @JvmField val detail: Any?,
    @JvmField val label: Any?,
) : () -> Unit {

    /**
     * Stays 0 after the primary constructor; invoke sends any non-zero value to the delete-dialog
     * branch.
     */
    @JvmField var index: Int = 0

    // index 0 opens the destination activities, index 1 asks to confirm deleting the trip
    constructor(viewModel: TripCardMoreActionsViewModel, stringProvider: I18n, scope: CoroutineScope, loadingViewModel: LoadingViewModel, viewData: TripCardMoreActionsNavigationViewData, consentSession: ConsentSession, onEvent: ActionCallback) :
        this(onEvent, stringProvider, viewModel, scope, loadingViewModel, viewData, consentSession) {
        // Set in the body because the primary constructor has no index parameter. The delegation
        // above has already put viewModel in navigator, scope in data, loadingViewModel in text,
        // viewData in detail and consentSession in label.
        this.index = 1
    }

    override fun invoke() {
        when (index) {
            0 -> {
                // The analytics event is sent before any navigation, labelled with the translated
                // title.
                val string = stringProvider.getString(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_TITLE)
                onEvent(Generic(string))
                // Requires data to be DestinationActivities and text and label to be non-null
                // strings; detail may be null, and any other type fails the cast here.
                val activities = data as DestinationActivities
                val navigationData = GalveDorNavigationData(
                    activities.arrivalMonth,
                    activities.cityId,
                    activities.cityName,
                    text as String,
                    detail as String?,
                    label as String,
                )
                // The concrete AppNavigationViewModel is needed for its view-model factory,
                // coroutine scope and route methods, which the delegate type does not offer.
                val navigationViewModel = navigator as AppNavigationViewModel
                // The new view model gets updateRoute as its own navigation callback and runs in
                // the navigation's scope.
                val hotelSearchViewModel = navigationViewModel.viewModelFactory.createHotelSearchViewModel(
                    navigationData,
                    navigationViewModel::updateRoute,
                    navigationViewModel.coroutineScope,
                )
                // The route changes only after the destination's view model has been built
                // (the destination guide's route, 22).
                navigationViewModel.updateRoute(PassportAndRequirementDestination(hotelSearchViewModel) { navigationViewModel.resetRoute(true) })
            }
            else -> {
                // The dialog's title, message, cancel label and confirm label are translated anew
                // on each tap.
                val string2 = stringProvider.getString(StringKey.DELETE_TITLE)
                val string3 = stringProvider.getString(StringKey.DELETE_MESSAGE)
                val string4 = stringProvider.getString(StringKey.CANCEL)
                val string5 = stringProvider.getString(StringKey.TRIP_LIST_DELETE_TRIP_YES)
                // These casts follow the secondary constructor's argument order, so only an
                // instance built by that constructor gets past them.
                val loadingViewModel = text as LoadingViewModel
                val consentSession = label as ConsentSession
                val source = data as CoroutineScope
                val viewData = detail as TripCardMoreActionsNavigationViewData
                // Built before the dialog appears, but it does its work only when the confirm
                // button's lambda runs it.
                val yesAction = TimelineFormAction(
                        source,
                        loadingViewModel,
                        viewData,
                        consentSession, onEvent, 6)
                val actionButton = ActionButton(string5) { yesAction() }
                // The dialog is shown through the view model that the secondary constructor stored
                // as navigator, hence this cast.
                val tripCardMoreActionsViewModel = navigator as TripCardMoreActionsViewModel

                tripCardMoreActionsViewModel.showDialog(
                        AlertDialog(string2, string3, string4, actionButton)
                )
            }
        }
    }
}
