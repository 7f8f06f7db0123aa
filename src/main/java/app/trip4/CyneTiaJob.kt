/*
 * Opens the share screen for a trip. It resets the route with false, waits 100 ms, then builds the
 * link by filling the universal-link template with the current flight-status host and appending
 * the translated trip-id parameters, so the two translations must join into one URL. The delegate
 * must be an AppNavigationViewModel, and title is passed on as the share image.
 */
package app.trip4

import app.destinations.MainNavigationDelegate
import flightstatus.FlightStatusConfig as FlightConfig
import app.navigation.AppNavigationViewModel
import app.notices.TripViewData
import app.i18n.I18n
import kotlinx.coroutines.delay
import app.strings.StringKey

internal suspend fun cyneTia(title: String?, mainNavigationDelegate: MainNavigationDelegate, i18N: I18n, trip: TripViewData) {
    mainNavigationDelegate.resetRoute(false)
    delay(100L)
    val shareHeader = i18N.translate(key = StringKey.SHARED_TRIP_CALL_TO_ACTION)
    val hostName = FlightConfig.current().host
    val universalUrlTemplate = i18N.translateWith(
            key = StringKey.UNIVERSAL_LINK_URL,
            Pair(first = "hostName", second = hostName),
        )
    val universalUrl = universalUrlTemplate + i18N.translateWith(
            key = StringKey.SHARED_TRIP_URL_PARAMETERS,
            Pair(first = "tripId", second = trip.tripId),
        )
    ( mainNavigationDelegate as AppNavigationViewModel ).navigateToShare(
        shareImage = title,
        text = shareHeader,
        dynamicLink = universalUrl,
    )
}
