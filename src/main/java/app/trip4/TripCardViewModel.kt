/*
 * Builds one trip's card for the trip list, identified by the trip id. Its header renders a single
 * TripInfoData built from the trip. The open button navigates to the trip's details with the same
 * card data. The three-dots button opens the trip's more-actions sheet and passes deleteFailed on
 * for the failure path. All child view models run in the same coroutineScope.
 */
package app.trip4

import app.assistance.TimelineFormAction
import app.components2.ButtonPanelViewModel
import app.components2.ItemViewModel
import app.components2.TripInfoData
import app.destinations.MainNavigationDelegate
import app.destinations.TripCardMoreActionsSheet
import app.home.tiles.NavigationData
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.TripViewData
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import datetime.format.Formatter
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import app.strings.StringKey

class TripCardViewModel(
    i18N: I18n,
    trip: TripViewData,
    mainNavigationDelegate: MainNavigationDelegate,
    formatter: Formatter,
    coroutineScope: CoroutineScope,
    deleteFailed: () -> Unit,
) : VMDViewModelImpl(coroutineScope), ButtonPanelViewModel {

    override val identifier: String = trip.tripId

    /**
     * flowOf emits this data once, so the header gets one value. endsAt is null whenever
     * showEndDate is false, whatever displayedEndsAt holds.
     */
    override val header: ItemViewModel = TripInfoViewModel(
        i18N,
        null,
        flowOf(
            TripInfoData(
                topImageUrl = trip.primaryImageUrl,
                flagImageUrl = trip.flagImageUrl,
                destinationName = trip.destinationName,
                startsAt = trip.startsAt,
                endsAt = trip.displayedEndsAt.takeIf { trip.showEndDate },
                bookingNumber = trip.bookingNumber,
            ),
        ),
        formatter,
        coroutineScope,
    )

    /**
     * Opens the trip's details, its header shown from the card's data until the trip loads. The navigator must be
     * the AppNavigationViewModel.
     */
    override val confirmButton = VMDComponents.Button.withText(
        i18N.translate(StringKey.TRIP_LIST_TRIP_OPEN),
        coroutineScope,
    ) {
        // Unlike the header, this always passes the end date, with the negated showEndDate beside
        // it: showEndDate=false sends displayedEndsAt plus true. startsAt goes as unixMillis.
        val data = NavigationData(
            trip.tripId,
            NavigationData.TripInfo(trip.primaryImageUrl, trip.flagImageUrl, trip.destinationName, trip.startsAt.unixMillis,
                trip.displayedEndsAt, !trip.showEndDate, trip.bookingNumber),
            null,
        )
        (mainNavigationDelegate as AppNavigationViewModel).navigateToWebView(data)
    }


    override val cancelButton = buttonWithImage(IconResource.HORIZONTAL_THREE_DOTS_ICON) {
        // TimelineFormAction kind 7 opens the trip's more-actions sheet; its events go to MoreActionsEventHandler.
        setAction(TimelineFormAction(mainNavigationDelegate, trip, coroutineScope, deleteFailed, i18N, 7)::invoke)
    }
}
