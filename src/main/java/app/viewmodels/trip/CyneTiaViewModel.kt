/*
 * Builds a screen whose title, description and warning texts come from I18n strings resolved once,
 * at construction. The trip card is a nested SharedTripViewModel for navigationViewData.tripId,
 * built with the same I18n, Formatter, use case and coroutine scope. Actions come from the caller:
 * closeAction goes to the close button, and cyneTiaAction is reached through shareAction.
 */
package app.viewmodels.trip

import app.imageresources.IconResource
import app.i18n.I18n
import app.strings.StringKey
import app.trip.TripDetailsUseCase
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

class CyneTiaViewModel(
    i18N: I18n,
    formatter: Formatter,
    tripDetailsUseCase: TripDetailsUseCase,
    navigationViewData: CyneTiaNavigationViewData,
    cyneTiaAction: (Any?) -> Unit,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), CyneTiaScreenViewModel {
    val title = text(i18N.string(StringKey.SHARE_TRIP_TITLE))
    val description = text(i18N.string(StringKey.SHARE_TRIP_DESCRIPTION))
    val warningTitle = text(i18N.string(StringKey.SHARE_TRIP_WARNING_TITLE))
    val warningIcon = localImage(IconResource.WARNING_ICON)
    val warningDescription = text(i18N.string(StringKey.SHARE_TRIP_WARNING_DESCRIPTION))
    /**
     * The share button gets only a title and an icon here, and sharing goes through shareAction.
     */
    val shareButton = buttonWithTextImage(
        i18N.string(StringKey.SHARE_TRIP_SHARE_BUTTON_TITLE),
        IconResource.SHARE_IRON
    )
    /**
     * Passes whatever content it receives, including null, to cyneTiaAction without changing it.
     */
    val shareAction: (Any?) -> Unit = { content -> cyneTiaAction(content) }

    val closeButton = createCloseButtonViewModel(closeAction)

    val tripDetails = SharedTripViewModel(
        i18N,
        formatter,
        tripDetailsUseCase,
        navigationViewData.tripId,
        coroutineScope
    )
}
