package app.flight5

import app.i18n.I18n
import app.model.FlightTimes
import app.model.Screen
import app.model.TitledGroup
import app.strings.StringKey
import app.ui.Amount
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.extensions.s

fun Screen.mapFlight(
    i18N: I18n,
    numberOfDaysSinceLastFlight: Int? = null,
    rescheduledFlight: FlightViewData? = null,
    diversionFlights: List<DiversionFlight> = emptyList(),
    showEmptyDelay: Boolean = false,
): FlightViewData {
    // Effective time is the scheduled one for a proposed flight. Otherwise it is actual, then
    // estimated, then scheduled. Cancelled is checked before proposed for status.
    val arrivalData = FlightViewData.ArrivalDepartureData(
        airportCode = arrivalAirportCode,
        cityName = arrivalCityName,
        localScheduledAt = arrivalScheduledAt,
        effectiveDateTime = if (isProposed) {
            arrivalScheduledAt
        } else {
            arrivalActualAt ?: arrivalEstimatedAt ?: arrivalScheduledAt
        },
        status = when {
            isCancelled -> ContentStyle.CANCELED
            isProposed -> ContentStyle.PROPOSED
            else -> ContentStyle.find(
                arrivalStatus,
                this,
                diversionFlights.isNotEmpty(),
            )
        },
        terminal = arrivalTerminal?.ifEmpty { null },
        gate = arrivalGate,
    )
    // Same precedence as for arrival.
    val departureData = FlightViewData.ArrivalDepartureData(
        airportCode = departureAirportCode,
        cityName = departureCityName,
        localScheduledAt = departureScheduledAt,
        effectiveDateTime = if (isProposed) {
            departureScheduledAt
        } else {
            departureActualAt ?: departureEstimatedAt ?: departureScheduledAt
        },
        status = when {
            isCancelled -> ContentStyle.CANCELED
            isProposed -> ContentStyle.PROPOSED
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
    val minutes = departureEstimatedAt
        ?.let { (it.differenceMillis(departureScheduledAt) / 60000).toInt() }
        ?: 0
    // Cancelled wins over proposed when both flags are set. A supplied statusReason replaces the
    // generic text. For delays, a nonzero delayMinutes is used and the estimate only when it is
    // zero. Example: estimated 20 minutes after scheduled, nothing reported, gives a 20-minute
    // delay.
    val reasonInfo = when {
        isCancelled -> FlightViewData.Reason(ContentStyle.CANCELED, i18N.getString(StringKey.FLIGHT_STATUS_CANCELED_TITLE), statusReason ?: i18N.getString(StringKey.FLIGHT_STATUS_CANCELED_GENERIC_REASON))
        isProposed -> FlightViewData.Reason(ContentStyle.PROPOSED, i18N.getString(StringKey.FLIGHT_STATUS_PROPOSED_TITLE), statusReason ?: i18N.getString(StringKey.FLIGHT_STATUS_PROPOSED_REASON))
        // Delayed by more than 15 minutes, as reported or as estimated before departure
        delayMinutes > 15 || (departureActualAt == null && minutes > 15) ->
            delayStatus(
                i18N = i18N,
                delayText = statusReason ?: i18N.getString(StringKey.FLIGHT_STATUS_DELAYED_NO_REASON_BUT_DELAY_MESSAGE),
                delay = delayMinutes.takeIf { it != 0 } ?: minutes,
            )
        // Reached only when delayMinutes is 15 or less. The reason text is then empty.
        showEmptyDelay -> delayStatus(i18N, "", delayMinutes)
        else -> null
    }
    return FlightViewData(
        arrivalData = arrivalData,
        departureData = departureData,
        aircraftModel = aircraftModel,
        durationMillis = Amount.of(duration),
        flightNumber = flightNumber,
        isCheckInAvailable = isCheckInAvailable,
        airline = airline,
        airlineCode = airlineCode,
        status = when {
            isCancelled -> ContentStyle.CANCELED
            isProposed -> ContentStyle.PROPOSED
            // Once departed, the overall status follows the arrival. Before that, it follows the
            // departure.
            departureActualAt != null ->
                when {
                    isCancelled -> ContentStyle.CANCELED
                    isProposed -> ContentStyle.PROPOSED
                    else -> ContentStyle.find(
                        arrivalStatus,
                        this,
                        diversionFlights.isNotEmpty(),
                    )
                }
            else ->
                when {
                    isCancelled -> ContentStyle.CANCELED
                    isProposed -> ContentStyle.PROPOSED
                    else -> ContentStyle.find(
                        departureStatus,
                        this,
                        diversionFlights.isNotEmpty(),
                    )
                }
        },
        reason = reasonInfo,
        lastUpdateAt = lastUpdateAt,
        numberOfDays = numberOfDaysSinceLastFlight,
        flightState = when {
            // Order matters: actual departure without actual arrival means in flight, and both
            // mean arrived. An actual arrival alone stays scheduled.
            departureActualAt != null && arrivalActualAt == null -> FlightState.IN_FLIGHT
            departureActualAt != null -> FlightState.ARRIVED
            else -> FlightState.SCHEDULED
        },
        rescheduledFlight = rescheduledFlight,
        diversionFlights = diversionFlights.takeIf { it.isNotEmpty() },
        takeoffStatus = takeoffStatus,
    )
}

/**
 * delay is in minutes, so 20 becomes 1,200,000 ms. Only a positive delay shows the timed title.
 * Zero or negative uses the plain delayed title.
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
                "duration" to s(Amount(delay.toDouble() * 60 * 1000)),
            )
        } else {
            i18N.getString(StringKey.FLIGHT_STATUS_DELAYED_TITLE)
        },
        delayText,
    )
}

/**
 * Scheduled when proposed, otherwise actual, then estimated, then scheduled.
 */
val FlightTimes.effectiveDepartureAt: Timestamp
    get() = (if (isProposed) null else departureActualAt ?: departureEstimatedAt)
        ?: departureScheduledAt

/**
 * A null flag reads as false.
 */
fun TitledGroup.booleanOrFalse() = flag ?: false
