/*
 * After a one-second wait, this reads the permission status once, and if it is DENIED it shows a
 * snackbar for 10 seconds (10000 ms) whose action calls resetRouteOrLaunch.
 */
package app.trip3

import app.components3.LabelAction
import app.components3.CardState as Snackbar
import app.components3.SnackbarType
import app.strings.StringKey
import notify.model.LocationSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

internal suspend fun TripDetailsViewModel.tripPermissionContinuation(scope: CoroutineScope) {
    delay(1.seconds)

    // first() takes a single value from observePermission and stops collecting, so any status
    // other than DENIED shows nothing.
    val permissionStatus = permissionUseCase.observePermission().first()
    if (permissionStatus == LocationSample.DENIED) {
        // The snackbar runs in the caller's scope and calls presentSnackbar when it is shown.
        Snackbar.show(
            title = i18N[StringKey.NOTIFICATION_WARNING_TOAST_TITLE],
            subtitle = i18N[StringKey.NOTIFICATION_WARNING_TOAST_MESSAGE],
            type = SnackbarType.INFORMATION_ON_DARK_CONTENT,
            action = LabelAction(
                label = i18N[StringKey.NOTIFICATION_WARNING_TOAST_CTA],
                action = ::resetRouteOrLaunch,
            ),
            duration = 10.seconds.inWholeMilliseconds,
            coroutineScope = scope,
            onShow = ::presentSnackbar,
        )
    }
}
