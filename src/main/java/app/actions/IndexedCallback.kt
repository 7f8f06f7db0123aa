/*
 * Serves both as a no-argument and a three-int callback; only the no-argument call checks the
 * index.
 */
package app.actions

import app.addtrip.BookingFormViewModel
import app.addtrip.DestinationFlowAction
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.viewmodels.DateViewModel

/** The add-trip form's callbacks, picked by index: 28 its close button, 29 its date prefill. */
class IndexedCallback(private val target: Any, private val index: Int) : () -> Unit, (Int, Int, Int) -> Unit {
    override fun invoke() {
        // Any other index makes this call do nothing.
        if (index != 28) return
        Analytics.logEvent(AnalyticsEvent("add_trip_cancel", mapOf(Analytics.session.currentTimestampParam("date_time"))))
        (target as BookingFormViewModel).closeAction(DestinationFlowAction.BACK, null)
    }

    /**
     * No index check here; the target must be a DateViewModel.
     */
    override fun invoke(year: Int, month: Int, day: Int) = (target as DateViewModel).updateDate(year, month, day)
}
