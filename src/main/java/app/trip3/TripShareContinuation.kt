/*
 * Calls resetRoute(false) and waits for repository's transition delay, then navigates to share
 * with screenName as the image, the call-to-action text, and a link joined from the universal-link
 * URL for the current host and the trip's URL parameters.
 */
package app.trip3

import flightstatus.FlightStatusConfig
import com.jaldedor.airtransat.DeviceInfo
import com.jaldedor.airtransat.transitionDelayMillis
import app.strings.StringKey
import app.util.joinUrl
import kotlinx.coroutines.delay

internal suspend fun TripDetailsViewModel.tripShareContinuation(
    repository: DeviceInfo,
    screenName: String?,
) {
    resetRoute(false)
    delay(repository.transitionDelayMillis())
    navigateToShare(
        shareImage = screenName,
        text = i18N[StringKey.SHARED_TRIP_CALL_TO_ACTION],
        dynamicLink = joinUrl(
            i18N[
                StringKey.UNIVERSAL_LINK_URL,
                Pair("hostName", FlightStatusConfig.current().host),
            ],
            i18N[
                StringKey.SHARED_TRIP_URL_PARAMETERS,
                Pair("tripId", tripId),
            ],
        ),
    )
}
