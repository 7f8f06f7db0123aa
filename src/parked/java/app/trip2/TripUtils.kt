package app.trip2

import app.flight5.booleanOrFalse
import app.flight5.durationMillis
import app.home.tiles.TripTab
import app.model.Placement
import app.model.Screen
import app.models.types.BookingType
import app.ui.Conversions
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.Units
import app.ui.common.CommonUtils
import java.util.Locale

/**
 * Added to a timestamp by isBeforeThreshold and by the classifier windows.
 */
val PREPARATION_MARGIN = Units.hours(24)

fun Placement.getFlagUrl(): String? {
    val place = findLastPlace()?.headline
        ?: return null

    // Locale.ROOT keeps the file name the same on every device locale. Under Turkish rules, for
    // example, "I" would lowercase to a dotless i.
    val lowercase = place.lowercase(Locale.ROOT)
    return "https://static-assets.example/assets/country-flags/$lowercase.svg"
}

fun Placement.getDefaultTripTab(): TripTab {
    val threshold = Timestamp2.SettingsFactory
        .now()
        .threshold

    return when (type) {
        BookingType.ORDER -> TripTab.PREPARATION

        BookingType.TRIP -> {
            if (hasBoundaryStop()) {
                val departureDistance = getDepartureDistance()
                val firstStopDistance = getFirstStopDistance()

                // With a boundary stop, TRIP never yields STAY. A null classification falls back
                // to RETURN.
                CommonUtils.classify(arrayOf(firstStopDistance, departureDistance), TripTabClassifier(0, threshold)) ?: TripTab.RETURN
            } else {
                val firstStopDistance = getFirstStopDistance()

                when {
                    // A missing first stop skips preparation and goes straight to OUTBOUND.
                    firstStopDistance != null && threshold.isBeforeThreshold(firstStopDistance.value) -> TripTab.PREPARATION
                    else -> TripTab.OUTBOUND
                }
            }
        }

        BookingType.EVENT -> {
            val first = options.firstOrNull()?.let { Conversions.toTimestamp(it.order) }

            when {
                // Events without options default to STAY.
                first == null -> TripTab.STAY
                threshold.isBeforeThreshold(first.value) -> TripTab.PREPARATION
                else -> TripTab.STAY
            }
        }

        BookingType.ACTIVITY -> {
            val departureDistance = getDepartureDistance()

            if (hasBoundaryStop()) {
                val firstStopDistance = getFirstStopDistance()
                val lastStopDistance = getLastStopDistance()

                // Activities with a boundary stop use all three points. Without one they fall back
                // to STAY rather than RETURN.
                CommonUtils.classify(
                    arrayOf(firstStopDistance, departureDistance, lastStopDistance),
                    TripTabClassifier(1, threshold)
                ) ?: TripTab.RETURN
            } else {
                val firstStopDistance = getFirstStopDistance()

                CommonUtils.classify(
                    arrayOf(firstStopDistance, departureDistance),
                    TripTabClassifier(2, threshold)
                ) ?: TripTab.STAY
            }
        }

        BookingType.NOTE -> TripTab.PREPARATION
    }
}

fun Placement?.getTripName(): String? {
    if (this == null) return null

    val relatedPlace = links
        .lastOrNull { !it.booleanOrFalse }
        ?.displayName

    // The type-specific name comes first, then the last unflagged link, then the first option. So
    // NOTE can still get a name.
    return when (type) {
        BookingType.ORDER -> options.firstOrNull()?.name
        BookingType.TRIP -> relatedPlace
        BookingType.EVENT -> options.firstOrNull()?.name
        BookingType.ACTIVITY -> options.firstOrNull()?.name
        BookingType.NOTE -> null
    } ?: relatedPlace ?: options.firstOrNull()?.name
}

fun Placement.findFirstStop() = links.find { it.booleanOrFalse }
fun Placement.findLastStop() = links.find { !it.booleanOrFalse }

fun Placement.getTripTabDistance(tripTab: TripTab): Timestamp? {
    return when (tripTab) {
        // The return inside the argument exits the function, so a missing stop or scale yields
        // null.
        TripTab.OUTBOUND -> Timestamp(findLastStop()?.scale ?: return null)
        else -> Timestamp(findFirstStop()?.scale ?: return null)
    }
}

fun Placement.hasBoundaryStop(): Boolean =
    links.any { it.booleanOrFalse }

fun Placement.getTripCode(): String? =
    options.firstOrNull()?.hint

fun Placement.findLastPlace(): Screen? =
    links.findLast { !it.booleanOrFalse }

fun Placement.getDepartureDistance(): Timestamp? =
    findLastPlace()?.let { place ->
        val time = if (!place.isCancelled) place.opacity ?: place.banner else null
        Timestamp(time?.value ?: place.tag)
    }

fun Placement.getFirstStopDistance(): Timestamp? =
    links.find { !it.booleanOrFalse }?.let { Timestamp(it.durationMillis) }

fun Placement.getLastStopDistance(): Timestamp? =
    links.find { it.booleanOrFalse }?.let { Timestamp(it.durationMillis) }

/**
 * TRIP needs the check only with a boundary stop. Other types need it when minScore and maxScore
 * differ after rounding or normalising.
 */
fun Placement.needsDistanceCheck(): Boolean {
    return when (type) {
        BookingType.TRIP -> hasBoundaryStop()
        // 6.21355968E13 ms lie between 0001-01-01 and the Unix epoch
        else -> Timestamp.roundTo(2, minScore + 6.21355968E13) != Timestamp.roundTo(2, 6.21355968E13 + maxScore) || Timestamp(minScore).normalize() != Timestamp(maxScore).normalize()
    }
}

/**
 * True while the receiver is earlier than value plus 24 hours. With value at hour 0, hour 23 gives
 * true and hour 24 gives false.
 */
fun Double.isBeforeThreshold(value: Double): Boolean {
    return this < Timestamp(value).offset(PREPARATION_MARGIN).value
}

fun getTripStatus(placement: Placement?, currentDistance: Double): ReservationStatus {
    return if (placement != null) {
        // Both bounds are inclusive: values equal to minScore or maxScore count as DURING.
        when {
            currentDistance < placement.minScore -> ReservationStatus.PLANNED
            currentDistance > placement.maxScore -> ReservationStatus.ENDED
            else -> ReservationStatus.DURING
        }
    } else {
        ReservationStatus.NO_TRIP
    }
}
