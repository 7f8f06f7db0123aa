package app.share

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.trip3.TripDetailsViewModel
import app.trip3.TripShareAction
import app.viewmodels.trip.CyneTiaNavigationViewData
import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The trip details' share button: it logs the tap, then opens S1 CyneTia for the trip on the trip details' own
 * navigation, whose share logs `share_trip` (`app.caltarix.ButtonActionBinder` kind 6) and runs [TripShareAction]'s kind 1. Written from the first commit's decompiled lambda that it
 * is built as (`ExcursionActionLambda` kind 23, parked; [kind] is always 23).
 */
class ShareButtonAction(
    private val viewModel: TripDetailsViewModel,
    private val coroutineScope: CoroutineScope,
    private val deviceInfo: DeviceInfo,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(AnalyticsEvent("click_share_trip_button", emptyMap()))
        viewModel.navigateToDeepLink(CyneTiaNavigationViewData(viewModel.tripId), app.caltarix.ButtonActionBinder(TripShareAction(coroutineScope, viewModel, deviceInfo), 6))
    }
}
