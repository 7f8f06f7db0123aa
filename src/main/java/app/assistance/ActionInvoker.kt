package app.assistance

import app.analytics.Analytics
import app.destinations.MainNavigationDelegate
import app.factory2.TripContext
import app.model.Placement
import app.trip.events.BoardingPassAnalytics
import app.trip2.getTripTabDistance
import app.ui.Timestamp

/** Deferred action holding three captured values; [kind] selects what runs on [invoke]. */
class ActionInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Each kind fixes the expected types of first, second and third. A wrong type fails with
     * ClassCastException only when invoke runs, not at construction. Any kind outside 0–28 falls
     * through to the ContentViewModel branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val tripContext = second as TripContext
            val placement = first as Placement
            val tripTab = tripContext.tripTab
            // The analytics distance falls back to the placement's start time when no tab distance
            // is found, but navigateToTrip below still receives the raw, possibly null, value.
            val distance = placement.getTripTabDistance(tripTab) ?: Timestamp(placement.minScore)
            val pageSection = tripContext.tab
            // Logged before navigating, so the event is sent even if navigation throws.
            Analytics.logLazyEvent(
                BoardingPassAnalytics.AccessBoardingPass(pageSection, tripTab, distance)
            )
            (third as MainNavigationDelegate).navigateToTrip(
                placement.id,
                placement.getTripTabDistance(tripTab),
                tripTab
            )
            // This branch returns Unit; the others return whatever their call yields.
            Unit
        }
        // Kinds 1-28 and the fallback wait for l_2.y and their types (nowhere): ActionInvokerParkedKinds.kt (parked).
        else -> Unit
    }
}
