/*
 * Turns raw flight fields into flight view data. mapFlight builds a departure block and an arrival
 * block, a delay or cancellation reason through delayStatus, an overall status style and a flight
 * state. It passes on the rescheduled and diversion flights that the caller supplies. Cancelled
 * always beats proposed, and proposed flights show scheduled times instead of actual or estimated
 * ones. effectiveDepartureAt applies the same choice of departure time outside the mapper.
 */
package app.flight5

import app.i18n.I18n
import app.model.FlightFields
import app.model.TitledGroup
import app.strings.StringKey
import app.ui.Amount
import app.ui.Timestamp
import app.ui3.formatDuration
import com.soywiz.klock.minutes

fun FlightFields.mapFlight(
    i18N: I18n,
    numberOfDaysSinceLastFlight: Int? = null,
    rescheduledFlight: FlightViewData? = null,
    diversionFlights: List<FlightViewData> = emptyList(),
    showEmptyDelay: Boolean = false,
): FlightViewData {
    // Arrival block. Its effective time prefers actual, then estimated, then scheduled. A blank
    // terminal becomes null, while the gate is kept as given.
    val arrivalData = FlightViewData.ArrivalDepartureData(
        airportCode = arrivalAirportCode,
        cityName = arrivalCity,
        localScheduledAt = scheduledArrivalAt,
        effectiveDate = if (isPrepose) {
            scheduledArrivalAt
        } else {
            actualArrivalAt ?: estimatedArrivalAt ?: scheduledArrivalAt
        },
        statusStyle = when {
            // Status priority is cancelled, then proposed, then whatever ContentStyle.find derives
            // from the arrival status, this record and whether any diversion flights were passed.
            isCancelled -> ContentStyle.CANCELED
            isPrepose -> ContentStyle.PROPOSED
            else -> ContentStyle.find(
                arrivalStatus,
                this,
                diversionFlights.isNotEmpty(),
            )
        },
        terminal = arrivalTerminal?.ifEmpty { null },
        gate = arrivalGate,
    )
    // Departure block, built by the same rules as the arrival block but from the departure fields.
    val departureData = FlightViewData.ArrivalDepartureData(
        airportCode = departureAirportCode,
        cityName = departureCity,
        localScheduledAt = scheduledDepartureAt,
        effectiveDate = if (isPrepose) {
            scheduledDepartureAt
        } else {
            actualDepartureAt ?: estimatedDepartureAt ?: scheduledDepartureAt
        },
        statusStyle = when {
            isCancelled -> ContentStyle.CANCELED
            isPrepose -> ContentStyle.PROPOSED
            else -> ContentStyle.find(
                departureStatus,
                this,
                diversionFlights.isNotEmpty(),
            )
        },
        terminal = departureTerminal?.ifEmpty { null },
        gate = departureGate,
    )

    // Minutes by which the estimated departure lies behind the scheduled one
    val minutes = estimatedDepartureAt
        ?.let { ((it - scheduledDepartureAt).milliseconds / 60000).toInt() }
        ?: 0
    // Cancelled wins over proposed when both flags are set. A supplied delayReasonText replaces the
    // generic text. For delays, a nonzero delayAtArrivalInMinutes is used and the estimate only when it is
    // zero. Example: estimated 20 minutes after scheduled, nothing reported, gives a 20-minute
    // delay.
    val reasonInfo = when {
        isCancelled -> FlightViewData.Reason(ContentStyle.CANCELED, i18N.getString(StringKey.FLIGHT_STATUS_CANCELED_TITLE), delayReasonText ?: i18N.getString(StringKey.FLIGHT_STATUS_CANCELED_GENERIC_REASON))
        isPrepose -> FlightViewData.Reason(ContentStyle.PROPOSED, i18N.getString(StringKey.FLIGHT_STATUS_PROPOSED_TITLE), delayReasonText ?: i18N.getString(StringKey.FLIGHT_STATUS_PROPOSED_REASON))
        // Delayed by more than 15 minutes, as reported or as estimated before departure
        delayAtArrivalInMinutes > 15 || (actualDepartureAt == null && minutes > 15) ->
            delayStatus(
                i18N = i18N,
                delayText = delayReasonText ?: i18N.getString(StringKey.FLIGHT_STATUS_DELAYED_NO_REASON_BUT_DELAY_MESSAGE),
                delay = delayAtArrivalInMinutes.takeIf { it != 0 } ?: minutes,
            )
        // Reached only when delayAtArrivalInMinutes is 15 or less. The reason text is then empty.
        showEmptyDelay -> delayStatus(i18N, "", delayAtArrivalInMinutes)
        else -> null
    }
    // An empty diversion list is passed on as null, and the minute count becomes a klock time
    // span.
    return FlightViewData(
        arrival = arrivalData,
        departure = departureData,
        aircraftType = aircraftType,
        duration = durationInMinutes.minutes,
        flightDesignator = flightDesignator,
        isCodeShare = isCodeShare,
        operatingCarrierName = operatingCarrierName,
        operatingCarrier = operatingCarrier,
        globalStatusStyle = when {
            isCancelled -> ContentStyle.CANCELED
            isPrepose -> ContentStyle.PROPOSED
            // After an actual departure the overall style follows the arrival status. Before that,
            // it follows the departure status.
            actualDepartureAt != null ->
                when {
                    isCancelled -> ContentStyle.CANCELED
                    isPrepose -> ContentStyle.PROPOSED
                    else -> ContentStyle.find(
                        arrivalStatus,
                        this,
                        diversionFlights.isNotEmpty(),
                    )
                }
            else ->
                when {
                    isCancelled -> ContentStyle.CANCELED
                    isPrepose -> ContentStyle.PROPOSED
                    else -> ContentStyle.find(
                        departureStatus,
                        this,
                        diversionFlights.isNotEmpty(),
                    )
                }
        },
        reason = reasonInfo,
        updatedAt = updatedAt,
        numberOfDaysSinceLastFlight = numberOfDaysSinceLastFlight,
        flightState = when {
            // Only actualDepartureAt moves the state out of SCHEDULED, so an actual arrival with
            // no actual departure still counts as scheduled.
            actualDepartureAt != null && actualArrivalAt == null -> FlightState.IN_FLIGHT
            actualDepartureAt != null -> FlightState.ARRIVED
            else -> FlightState.SCHEDULED
        },
        rescheduledFlight = rescheduledFlight,
        diversionFlight = diversionFlights.takeIf { it.isNotEmpty() },
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes,
    )
}

/**
 * Builds a DELAYED reason. A positive delay in minutes goes into the title as a formatted
 * duration; for example, 25 minutes becomes an Amount of 1,500,000 ms before formatting. A delay
 * of zero or less, which the empty-delay path can pass, takes the plain delayed title instead.
 */
fun delayStatus(
    i18N: I18n,
    delayText: String,
    delay: Int,
): FlightViewData.Reason {
    return FlightViewData.Reason(
        ContentStyle.DELAYED,
        if (delay > 0) {
            i18N.format(
                StringKey.FLIGHT_STATUS_DELAYED_WITH_TIME_TITLE,
                "duration" to Amount(delay.toDouble() * 60 * 1000).formatDuration(i18N),
            )
        } else {
            i18N.getString(StringKey.FLIGHT_STATUS_DELAYED_TITLE)
        },
        delayText,
    )
}

/**
 * Scheduled time for proposed flights. Otherwise actual, then estimated, then scheduled, matching
 * the effective date of the departure block.
 */
val FlightFields.effectiveDepartureAt: Timestamp
    get() = (if (isPrepose) null else actualDepartureAt ?: estimatedDepartureAt)
        ?: scheduledDepartureAt

/**
 * Treats a missing return-flight flag as false.
 */
fun TitledGroup.booleanOrFalse() = isReturnFlight ?: false
