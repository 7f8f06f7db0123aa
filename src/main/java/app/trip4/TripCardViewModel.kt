package app.trip4

import app.components2.ButtonPanelViewModel
import app.components2.ItemViewModel
import app.components2.TripInfoData
import app.destinations.MainNavigationDelegate
import app.imageresources.IconResource
import app.notices.TripViewData
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import datetime.format.Formatter
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import app.strings.StringKey

/**
 * Card for one trip in the list, with an open button and a three-dots actions button.
 */
class TripCardViewModel(
    i18N: I18n,
    trip: TripViewData,
    mainNavigationDelegate: MainNavigationDelegate,
    formatter: Formatter,
    coroutineScope: CoroutineScope,
    deleteFailed: () -> Unit,
) : VMDViewModelImpl(coroutineScope), ButtonPanelViewModel {

    /**
     * Keyed by trip id, so two cards for the same trip share an identifier.
     */
    override val identifier: String = trip.tripId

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

    override val confirmButton = VMDComponents.Button.withText(
        i18N.translate(StringKey.TRIP_LIST_TRIP_OPEN),
        coroutineScope,
    ) // Its open action (a trip route) and the three-dots sheet below wait for their view models' Koin definitions.


    /**
     * deleteFailed is not used by the card itself; it is handed on to the three-dots action.
     */
    override val cancelButton = buttonWithImage(IconResource.HORIZONTAL_THREE_DOTS_ICON)
}
