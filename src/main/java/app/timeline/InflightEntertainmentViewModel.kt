/*
 * Builds the inflight entertainment details screen: on creation it logs a screen view, then
 * exposes an uppercased title, a description, three icon-and-text rows and a close button. Only
 * the third row has a button; both that button and the close button report through the same
 * parentAction, and the row button also passes the url.
 */
package app.timeline

import app.actions.ActionCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.home.tiles.NavigateToBluebox
import app.content.EntertainmentContent
import app.content.ProgressViewModel
import app.home.tiles.ResetNavigation
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import kotlinx.coroutines.CoroutineScope
import app.caltarix.NavigationEventInvoker

class InflightEntertainmentViewModel(
    i18N: I18n,
    url: String,
    parentAction: ActionCallback,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ProgressViewModel {

    /**
     * Runs once per instance, before the properties below are built, so each creation of this
     * screen logs exactly one screen_view.
     */
    init {
        // The session parameters are added after screen_name, so if they also hold that key, their
        // value replaces "Inflight Entertainment".
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Inflight Entertainment") + Analytics.session.toParameters()
            )
        )
    }

    /**
     * Kotlin's uppercase() ignores the device locale, so the title casing is the same on every
     * device.
     */
    val titleText = text(i18N[StringKey.ENTERTAINMENT_DETAILS_TITLE].uppercase())
    val descriptionText = text(i18N[StringKey.ENTERTAINMENT_DETAILS_DESCRIPTION])
    /**
     * The rows keep this order, and only the third row's button is non-null. Each tap on that
     * button builds a new ActionHandler with kind 21 and the url, then invokes it.
     */
    val itemsList = list(listOf(
        EntertainmentContent(
            leftIcon = localImage(IconResource.FLIGHT_TRACKER_FLIGHT_NUMBER_ICON),
            text = text(i18N[StringKey.ENTERTAINMENT_DETAILS_ITEM1]),
            button = null
        ),
        EntertainmentContent(
            leftIcon = localImage(IconResource.WIFI_ICON),
            text = text(i18N[StringKey.ENTERTAINMENT_DETAILS_ITEM2]),
            button = null
        ),
        EntertainmentContent(
            leftIcon = localImage(IconResource.MOVIE_ICON),
            text = text(i18N[StringKey.ENTERTAINMENT_DETAILS_ITEM3]),
            button = buttonWithText(
                i18N[StringKey.ENTERTAINMENT_DETAILS_ITEM3_BUTTON],
                actionBlock = { app.passport.ActionHandler(parentAction, 21, url)() }
            )
        )
    ))
    val actionButton = createCloseButtonViewModel(NavigationEventInvoker(parentAction, 8))
}
