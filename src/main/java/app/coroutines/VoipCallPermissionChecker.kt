/*
 * Chooses how a call for a booking is placed and returns the first matching NoticeAction. The
 * checks run in order: a missing Placement, Wi-Fi connectivity, functional-consent status, then
 * microphone permission.
 */
package app.coroutines

import app.lookup.ConsentCategory
import app.lookup.ConsentStatus
import app.lookup.Analytics as OneTrustWrapper
import app.model.Placement
import app.network.ConnectivityState
import app.network.NetworkType
import app.network.filterByType
import app.notices.ConsentDialog
import app.notices.ConsentWriter
import app.notices.MessageDialog
import app.notices.ConsentAction as NoticeAction
import app.notices.PhoneCall
import app.notices.VoipCall
import app.notices.ConsentResolver as VoipPermissionChecker
import app.strings.StringKey
import app.trip2.BookingReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import notify.model.LocationSample
import notify.model.LocationType

class VoipCallPermissionChecker(
    private val connectivityState: Flow<ConnectivityState>,
    private val permissionUseCase: ConsentWriter,
    private val oneTrustWrapper: OneTrustWrapper,
) : VoipPermissionChecker {

    override suspend fun resolve(
        callingCode: Placement?,
        tripsNumber: BookingReference
    ): NoticeAction {
        if (callingCode == null) {
            return PhoneCall("18005550100")
        }
        // Suspends until the Wi-Fi-filtered connectivity flow gives its first value, so resolve
        // waits if that flow has not emitted yet.
        val isConnected = connectivityState.filterByType(NetworkType.WIFI).first()
        if (!isConnected) {
            // Without Wi-Fi, the booking key is appended to the dialled number and a plain phone
            // call is returned in place of VoIP.
            return PhoneCall("15555550123${tripsNumber.key()}")
        }

        if (oneTrustWrapper.getConsentStatus(ConsentCategory.FUNCTIONAL) != ConsentStatus.ALLOWED) {
            // The dialog carries the same number with the booking key, plus the preference-center
            // opener, so the user can either grant consent or call normally.
            return ConsentDialog(
                "15555550123${tripsNumber.key()}",
                oneTrustWrapper::showPreferenceCenter
            )
        }

        return when (hasMicrophonePermission()) {
            true -> VoipCall("15555550123", tripsNumber.key(), callingCode)
            false -> MessageDialog(
                title = StringKey.MISSING_PERMISSION_ALERT_TITLE,
                message = StringKey.VOIP_CALL_PERMISSION_RATIONALE
            )
        }
    }

    suspend fun hasMicrophonePermission(): Boolean =
        permissionUseCase.requestPermission(LocationType.MICROPHONE) == LocationSample.GRANTED
}
