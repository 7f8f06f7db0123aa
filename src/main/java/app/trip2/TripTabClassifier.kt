/*
 * Chooses a trip tab from the current time (distance) and an ordered list of stop times, where
 * each stop's window runs PREPARATION_MARGIN past it. The variant selects the rule set. For
 * variant 1 the list must be [first stop, departure, last stop]; for the others it must be [first
 * stop, departure]. A shorter list makes the indexing throw.
 */
package app.trip2

import app.home.tiles.TripTab
import app.ui.Timestamp
import app.ui.value

class TripTabClassifier(
    private val variant: Int,
    private val distance: Double
) : (List<Timestamp>) -> TripTab {

    override fun invoke(value: List<Timestamp>): TripTab {
        return when (variant) {
            0 -> {
                val firstStopDistance = value[0]
                val departureDistance = value[1]

                when {
                    // Example: with the first stop at 10:00 Monday, 09:00 Tuesday is still
                    // PREPARATION, because the margin runs to 10:00 Tuesday.
                    distance.isBeforeThreshold(firstStopDistance.value) -> TripTab.PREPARATION
                    distance < departureDistance.value -> TripTab.OUTBOUND
                    else -> TripTab.RETURN
                }
            }

            1 -> {
                val firstStopDistance = value[0]
                val departureDistance = value[1]
                val lastStopDistance = value[2]

                when {
                    distance.isBeforeThreshold(firstStopDistance.value) -> TripTab.PREPARATION
                    distance > (firstStopDistance + PREPARATION_MARGIN).value && distance < departureDistance.value -> TripTab.OUTBOUND
                    // Only variant 1 has a RETURN tab after a STAY. STAY lasts from departure
                    // until the margin past the last stop, and later times fall to RETURN.
                    distance >= departureDistance.value && distance < (lastStopDistance + PREPARATION_MARGIN).value -> TripTab.STAY
                    else -> TripTab.RETURN
                }
            }

            else -> {
                val firstStopDistance = value[0]
                val departureDistance = value[1]

                when {
                    distance.isBeforeThreshold(firstStopDistance.value) -> TripTab.PREPARATION
                    distance > (firstStopDistance + PREPARATION_MARGIN).value && distance < departureDistance.value -> TripTab.OUTBOUND
                    else -> TripTab.STAY
                }
            }
        }
    }
}
