/*
 * Maps a home screen item index to a click handler. Index 0 opens the notifications center, 1 and
 * 2 log add_trip_start and open flight search, and any other index logs click_tile and opens
 * settings. Each branch logs its analytics event before it navigates, and all navigation goes
 * through the home view model's mainNavigationDelegate.
 */
package app.home

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.NotificationsCenterRoute
import app.strings.StringKey
import app.navigation.AppNavigationViewModel

class HomeClickAction(private val itemId: Int, private val viewModel: HomeViewModel2) : () -> Unit {
    override fun invoke() {
        when (itemId) {
            0 -> {
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_notification_centre",
                        parameters = emptyMap(),
                    ),
                )
                // Shows the notifications center; closing it resets the route.
                val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                // The scope returned here is handed to the new notifications center view model, so
                // that view model's work runs in it.
                val scope = navigation.cancelAndCreateCoroutineScope()
                // resetRoute is given to both the view model and the route, so either one can
                // return the navigation to its previous route.
                val notificationsCenter = navigation.viewModelFactory.createNotificationsCenterViewModel(
                    navigation::resetRoute,
                    scope,
                )
                // The route is set only after the view model exists, because the route holds that
                // view model.
                navigation.updateRoute(NotificationsCenterRoute(notificationsCenter, navigation::resetRoute))
            }
            1 -> {
                // The parameters pair the session's current timestamp under the date_time key with
                // a source of Home.
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "add_trip_start",
                        parameters = mapOf(
                            Analytics.session.currentTimestampParam("date_time"),
                            "source" to "Home",
                        ),
                    ),
                )
                // Flight search is opened with a null argument.
                viewModel.mainNavigationDelegate.navigateToFlightSearch(null)
            }
            // Index 2 runs exactly the same code as index 1.
            2 -> {
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "add_trip_start",
                        parameters = mapOf(
                            Analytics.session.currentTimestampParam("date_time"),
                            "source" to "Home",
                        ),
                    ),
                )
                viewModel.mainNavigationDelegate.navigateToFlightSearch(null)
            }
            else -> {
                // The text is looked up in the localized strings at click time, so the logged
                // cta_text follows the current language.
                val ctaText = viewModel.i18N[StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE]
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_tile",
                        parameters =
                        buildMap {
                            put("cta_text", ctaText)
                        },
                    ),
                )
                // Settings is opened with a null argument after the click_tile event is logged.
                viewModel.mainNavigationDelegate.navigateToSettings(null)
            }
        }
    }
}
