package app.trip3

import app.flight3.DeviceInfo
import com.lansano.otpublishers.headless.UI.extensions.UiHelper
import app.strings.StringKey
import app.util.joinUrl
import kotlinx.coroutines.delay

internal suspend fun TripDetailsViewModel.tripShareContinuation(
    repository: UiHelper,
    screenName: String,
) {
    // Resets the route first, then waits the transition delay before opening the share sheet.
    resetRoute(isForceAppearance = false)
    delay(repository.transitionDelayMillis())
    // The URL joins the universal link filled with the host name and the tripId parameters.
    showShare(
        screenName = screenName,
        message = i18N[StringKey.SHARED_TRIP_CALL_TO_ACTION],
        url = joinUrl(
            i18N[
                StringKey.UNIVERSAL_LINK_URL,
                Pair("hostName", DeviceInfo.current().hostName),
            ],
            i18N[
                StringKey.SHARED_TRIP_URL_PARAMETERS,
                Pair("tripId", tripId),
            ],
        ),
    )
}
