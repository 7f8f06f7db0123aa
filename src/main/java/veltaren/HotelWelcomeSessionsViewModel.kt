/*
 * Builds the welcome-session screen. It logs a screen view when created, then exposes an
 * uppercased title, a list filled by the sessions binding, and a close button wired to the given
 * action. The nested comparator ranks sessions by start time.
 */
package veltaren

import app.actions.Action
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import veltaren.WelcomeSessionsBinding as ButtonBinding
import app.flight5.HotelWelcomeSessions
import app.i18n.I18n
import app.strings.StringKey
import app.time.DateTimeProvider
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.voip.createCloseButtonViewModel
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

class HotelWelcomeSessionsViewModel(
    hotelWelcomeSessions: HotelWelcomeSessions,
    formatter: Formatter,
    i18N: I18n,
    closeAction: Action,
    dateTimeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope),
    HotelSessionContent {

    init {
        val session = Analytics.session
        // In a Kotlin map plus, right-hand entries win, so a session parameter named screen_name
        // would replace the fixed screen name.
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf(Pair("screen_name", "Welcome Session")) + session.toParameters()
            )
        )
    }

    /**
     * Kotlin's uppercase() uses the invariant locale, so the translated title is uppercased the
     * same way for every language.
     */
    val title =
        VMDComponents.Text.withContent(
            text = i18N.translate(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_TITLE).uppercase(),
            coroutineScope = coroutineScope
        )

    /**
     * The list starts empty, and the binding is then applied to it with the sessions, the
     * date-time provider and the formatting helpers.
     */
    val list =
        VMDComponents.List.empty<ListContentProvider>(
            coroutineScope).apply(
            ButtonBinding(
                hotelWelcomeSessions,
                dateTimeProvider,
                formatter,
                i18N,
                coroutineScope
            )
        )

    val closeButton = createCloseButtonViewModel(closeAction)

    // Orders welcome sessions by their start date.
    class DateComparator : Comparator<HotelWelcomeSessions.VeltaRenViewData> {
        // Returns a negative value when o1 starts earlier, so a sort puts the earliest session
        // first. Equal millisecond values give 0.
        override fun compare(
            o1: HotelWelcomeSessions.VeltaRenViewData,
            o2: HotelWelcomeSessions.VeltaRenViewData
        ): Int = compareValues(
            Timestamp(o1.startDate.unixMillis),
            Timestamp(o2.startDate.unixMillis)
        )
    }
}
