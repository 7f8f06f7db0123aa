/*
 * Derives trip display data from a Placement's flights and hotels: the default tab, name, flag
 * URL, status and the stop times that the tab logic compares. Flights are split by isReturnFlight,
 * and null counts as not returning. getDefaultTripTab takes the current local millis and either
 * passes them with these stop times to TripTabClassifier or compares them through
 * isBeforeThreshold. All of these checks share the 24-hour PREPARATION_MARGIN.
 */
package app.trip2

import app.home.tiles.TripTab
import app.model.Placement
import app.models.types.BookingType
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.Units
import app.ui.millis
import app.ui.value
import flight.BookingQuery.Data.Trip.Booking.FlightData as Screen
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import java.util.Locale
import utils.ifAllNotNull

/** The trip's flights (links) and hotels (rules), as the Trip fragment reads them. */
private val Placement.flights: List<Screen> get() = links.filterIsInstance<Screen>()
private val Placement.hotels: List<HotelSummary> get() = rules.filterIsInstance<HotelSummary>()
private val Screen.booleanOrFalse: Boolean get() = isReturnFlight ?: false

val PREPARATION_MARGIN = Units.hours(24)

fun Placement.getFlagUrl(): String? {
    val place = findLastPlace()?.arrivalCountryCode
        ?: return null

    // Locale.ROOT keeps the lowercasing independent of the device locale, so a code such as "DE"
    // always maps to de.
    val lowercase = place.lowercase(Locale.ROOT)
    return "https://static-assets.example/assets/country-flags/$lowercase.svg"
}

fun Placement.getDefaultTripTab(): TripTab {
    val threshold = Timestamp2.nowLocal()
        .millis

    return when (type) {
        BookingType.ORDER -> TripTab.PREPARATION

        BookingType.TRIP -> {
            if (hasBoundaryStop()) {
                val departureDistance = getDepartureDistance()
                val firstStopDistance = getFirstStopDistance()

                // A return flight exists, so the tab is PREPARATION, OUTBOUND or RETURN based on
                // the first outbound departure and the last outbound arrival. It falls back to
                // RETURN when ifAllNotNull yields null.
                ifAllNotNull(arrayOf(firstStopDistance, departureDistance), TripTabClassifier(0, threshold)) ?: TripTab.RETURN
            } else {
                val firstStopDistance = getFirstStopDistance()

                when {
                    // Without a return flight, a missing departure time also gives OUTBOUND.
                    firstStopDistance != null && threshold.isBeforeThreshold(firstStopDistance.value) -> TripTab.PREPARATION
                    else -> TripTab.OUTBOUND
                }
            }
        }

        BookingType.EVENT -> {
            // Day start of the first hotel's reservation. PREPARATION lasts until 24 hours after
            // it, and STAY applies when there is no hotel.
            val first = hotels.firstOrNull()?.let { it.reservationStarts.dateTimeDayStart }

            when {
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

                // Variant 1 adds the first return flight's departure as the end of STAY.
                ifAllNotNull(
                    arrayOf(firstStopDistance, departureDistance, lastStopDistance),
                    TripTabClassifier(1, threshold)
                ) ?: TripTab.RETURN
            } else {
                val firstStopDistance = getFirstStopDistance()

                // With no return flight there is no RETURN tab, and missing times fall back to
                // STAY.
                ifAllNotNull(
                    arrayOf(firstStopDistance, departureDistance),
                    TripTabClassifier(2, threshold)
                ) ?: TripTab.STAY
            }
        }

        // PACKAGE and UNKNOWN__ are schema values the first commit's enum did not have.
        BookingType.NOTE, BookingType.PACKAGE, BookingType.UNKNOWN__ -> TripTab.PREPARATION
    }
}

fun Placement?.getTripName(): String? {
    if (this == null) return null

    val relatedPlace = flights
        .lastOrNull { !it.booleanOrFalse }
        ?.arrivalCity

    // A null from the type-specific choice falls through to the last outbound arrival city and
    // then to the first hotel name, so an ORDER without hotels still gets the city.
    return when (type) {
        BookingType.ORDER -> hotels.firstOrNull()?.name
        BookingType.TRIP -> relatedPlace
        BookingType.EVENT -> hotels.firstOrNull()?.name
        BookingType.ACTIVITY -> hotels.firstOrNull()?.name
        BookingType.NOTE, BookingType.PACKAGE, BookingType.UNKNOWN__ -> null
    } ?: relatedPlace ?: hotels.firstOrNull()?.name
}

/**
 * findFirstStop returns the first flight marked as return, and findLastStop returns the first one
 * that is not.
 */
fun Placement.findFirstStop() = flights.find { it.booleanOrFalse }
fun Placement.findLastStop() = flights.find { !it.booleanOrFalse }

fun Placement.getTripTabDistance(tripTab: TripTab): Timestamp? {
    return when (tripTab) {
        // The elvis return exits getTripTabDistance with null when the flight or its departure
        // time is missing.
        TripTab.OUTBOUND -> Timestamp(findLastStop()?.scheduledDepartureAt?.value ?: return null)
        else -> Timestamp(findFirstStop()?.scheduledDepartureAt?.value ?: return null)
    }
}

fun Placement.hasBoundaryStop(): Boolean =
    flights.any { it.booleanOrFalse }

fun Placement.getTripCode(): String? =
    hotels.firstOrNull()?.code

fun Placement.findLastPlace(): Screen? =
    flights.findLast { !it.booleanOrFalse }

fun Placement.getDepartureDistance(): Timestamp? =
    findLastPlace()?.let { place ->
        val time = if (!place.isCancelled) place.estimatedArrivalAt ?: place.actualArrivalAt else null
        // A cancelled flight always uses the scheduled arrival. Otherwise the estimated arrival
        // wins, then the actual one, then the scheduled one.
        Timestamp(time?.value ?: place.scheduledArrivalAt.value)
    }

fun Placement.getFirstStopDistance(): Timestamp? =
    flights.find { !it.booleanOrFalse }?.let { it.scheduledDepartureAt }

fun Placement.getLastStopDistance(): Timestamp? =
    flights.find { it.booleanOrFalse }?.let { it.scheduledDepartureAt }

/**
 * Other types need the check only when minScore and maxScore fall in different calendar months,
 * such as Jan 31 and Feb 1, or in the same month of different years.
 */
fun Placement.needsDistanceCheck(): Boolean {
    return when (type) {
        BookingType.TRIP -> hasBoundaryStop()
        // 6.21355968E13 ms lie between 0001-01-01 and the Unix epoch
        // (Klock's month part of the year-one millis, then the year)
        else -> Timestamp(minScore).month != Timestamp(maxScore).month || Timestamp(minScore).year != Timestamp(maxScore).year
    }
}

/**
 * The comparison is strict: with a stop at 10:00 Monday, 09:59 Tuesday gives true and 10:00
 * Tuesday gives false.
 */
fun Double.isBeforeThreshold(value: Double): Boolean {
    return this < (Timestamp(value) + PREPARATION_MARGIN).value
}

/**
 * Both bounds count as DURING: with minScore 100 and maxScore 200, 100 and 200 give DURING, 99
 * gives PLANNED and 201 gives ENDED.
 */
fun getTripStatus(placement: Placement?, currentDistance: Double): ReservationStatus {
    return if (placement != null) {
        when {
            currentDistance < placement.minScore -> ReservationStatus.PLANNED
            currentDistance > placement.maxScore -> ReservationStatus.ENDED
            else -> ReservationStatus.DURING
        }
    } else {
        ReservationStatus.NO_TRIP
    }
}
