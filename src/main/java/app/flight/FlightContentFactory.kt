/*
 * Turns a FlightViewData into display models: createFlightContent builds the compact FlightContent
 * and createTimelineContent builds the detailed FlightDetailsContent. Both use the same header and
 * designator builders. The timeline flag changes which status indicator the header shows. All
 * hours go through the passed Formatter with one shared time format, and all user-facing words
 * come from I18n string keys.
 */
package app.flight

import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.trip2.TripDurationFormatter
import app.ui.Timestamp
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.PlainTimeStyle

object FlightContentFactory {

    /**
     * flightName joins the two city names with the translated TO word. Departure receives its own
     * effective date, but createAirportAndTimeContent drops it because isArrival is false.
     */
    fun createFlightContent(
        viewData: FlightViewData,
        formatter: Formatter,
        i18N: I18n
    ): FlightContent {
        val departure = viewData.departure
        val arrival = viewData.arrival

        return FlightContent(
            header = createHeaderContent(viewData, formatter, i18N, timeline = false),
            flightDesignatorAndCarrier = createDesignatorAndCarrierContent(viewData, i18N),
            flightName = "${departure.cityName} ${i18N.translate(StringKey.TO)} ${arrival.cityName}",
            departure = createAirportAndTimeContent(departure, formatter, false, departure.effectiveDate),
            arrival = createAirportAndTimeContent(arrival, formatter, true, departure.effectiveDate),
            identifier = viewData.getFlightKey()
        )
    }

    internal fun createAirportAndTimeContent(
        arrivalDepartureData: FlightViewData.ArrivalDepartureData,
        dateFormatter: Formatter,
        isArrival: Boolean,
        departureDateTimestamp: Timestamp
    ): FlightAirportAndTimeContent {
        // Only arrivals get a reference date, so a departure always passes null to formatDuration,
        // whatever timestamp it was given.
        val referenceTimestamp = when (isArrival) {
            true -> departureDateTimestamp
            false -> null
        }
        return FlightAirportAndTimeContent(
            icon = iconFor(arrivalDepartureData.statusStyle, isArrival),
            code = arrivalDepartureData.airportCode,
            hour = dateFormatter.formatTimestamp(arrivalDepartureData.effectiveDate, defaultFormat),
            style = arrivalDepartureData.statusStyle,
            extraDay = TripDurationFormatter.formatDuration(arrivalDepartureData.effectiveDate, referenceTimestamp)
        )
    }

    /**
     * Builds the detailed timeline model with timeline = true. It uses the same flight key as the
     * compact content, so both models share one identifier.
     */
    fun createTimelineContent(
        viewData: FlightViewData,
        formatter: Formatter,
        i18N: I18n
    ): FlightDetailsContent {
        return FlightDetailsContent(
            header = createHeaderContent(viewData, formatter, i18N, timeline = true),
            flightDesignatorAndCarrier = createDesignatorAndCarrierContent(viewData, i18N),
            departure = createEndpointContent(viewData, formatter, i18N, false),
            arrival = createEndpointContent(viewData, formatter, i18N, true),
            durationIcon = IconResource.CLOCK_ICON,
            durationTime = formatFlightDuration(viewData.duration),
            airplaneType = viewData.aircraftType,
            identifier = viewData.getFlightKey()
        )
    }

    /**
     * Picks the arrival or departure endpoint and fills two time lines: the effective hour with a
     * state label, and the scheduled hour with a planned or cancelled label.
     */
    private fun createEndpointContent(
        flightViewData: FlightViewData,
        dateFormatter: Formatter,
        localization: I18n,
        isArrival: Boolean,
    ): FlightDetailsSideContent {
        val endpoint = when (isArrival) {
            true -> flightViewData.arrival
            false -> flightViewData.departure
        }
        // Arrival extra-day text is measured against the departure's effective date; departure
        // passes null, as in createAirportAndTimeContent.
        val reference = when (isArrival) {
            true -> flightViewData.departure.effectiveDate
            false -> null
        }
        return FlightDetailsSideContent(
            icon = iconFor(endpoint.statusStyle, isArrival),
            city = endpoint.cityName,
            airportCode = endpoint.airportCode,
            terminal = endpoint.terminal,
            gate = endpoint.gate?.let {
                // Gate stays null when absent; otherwise its value fills the "number" argument of
                // the translated gate text.
                localization.translate(StringKey.FLIGHT_STATUS_GATE, "number" to it)
            },
            hour = FlightDetailsSideContent.TimeText(
                time = dateFormatter.formatTimestamp(endpoint.effectiveDate, defaultFormat),
                text = when (flightViewData.flightState) {
                    // In flight, the arrival reads estimated and the departure reads left; once
                    // arrived, the arrival reads landed and the departure still reads left.
                    FlightState.IN_FLIGHT -> localization.translate(
                        when {
                            isArrival -> StringKey.FLIGHT_STATUS_ESTIMATED_ESTIMATED
                            else -> StringKey.FLIGHT_STATUS_LEFT
                        }
                    )
                    FlightState.ARRIVED -> localization.translate(
                        when {
                            isArrival -> StringKey.FLIGHT_STATUS_LANDED
                            else -> StringKey.FLIGHT_STATUS_LEFT
                        }
                    )
                    else -> when (flightViewData.globalStatusStyle) {
                        // For any other flight state, the label reads estimated only for delayed,
                        // advanced or on-time styles; canceled or default leave no label.
                        ContentStyle.DELAYED,
                        ContentStyle.ADVANCED,
                        ContentStyle.ON_TIME ->
                            localization.translate(StringKey.FLIGHT_STATUS_ESTIMATED_ESTIMATED)
                        else -> null
                    }
                }
            ),
            extraDay = TripDurationFormatter.formatDuration(endpoint.effectiveDate, reference),
            hourExtraInfo = FlightDetailsSideContent.TimeText(
                time = when {
                    // The scheduled hour is hidden only when the flight is scheduled and this
                    // endpoint's style is DEFAULT. For example, a DELAYED endpoint still shows its
                    // planned time.
                    endpoint.statusStyle == ContentStyle.DEFAULT &&
                            flightViewData.flightState == FlightState.SCHEDULED -> null
                    else -> dateFormatter.formatTimestamp(endpoint.localScheduledAt, defaultFormat)
                },
                text = when (endpoint.statusStyle) {
                    // A canceled endpoint labels this line cancelled; every other style labels it
                    // planned, even when the time above is null.
                    ContentStyle.CANCELED -> localization.translate(StringKey.FLIGHT_STATUS_STATUS_CANCELLED)
                    else -> localization.translate(StringKey.FLIGHT_STATUS_ESTIMATED_PLANNED)
                }
            ),
            style = endpoint.statusStyle
        )
    }

    /**
     * Combines the flight code, the translated operated-by text and the operating carrier name;
     * the icon keeps its default value.
     */
    internal fun createDesignatorAndCarrierContent(
        flightViewData: FlightViewData,
        localization: I18n,
    ): FlightDesignatorAndCarrierContent {
        return FlightDesignatorAndCarrierContent(
            flightDesignatorFormatted = flightViewData.getFlightCode(),
            operateBy = localization.translate(StringKey.OPERATED_BY),
            carrierName = flightViewData.operatingCarrierName
        )
    }

    /**
     * Used by both models. extraDays is "+N" followed by the plural days text only when
     * numberOfDaysSinceLastFlight is positive, e.g. 2 gives "+2 …", and it is null for zero,
     * negative or null.
     */
    private fun createHeaderContent(
        flightViewData: FlightViewData,
        dateFormatter: Formatter,
        localization: I18n,
        timeline: Boolean
    ): FlightHeaderContent =
        FlightHeaderContent(
            date = capitalizeFirst(
                dateFormatter.formatTimestamp(
                    flightViewData.departure.effectiveDate,
                    DateStyle.Long(true).dateFormatting
                )
            ),
            extraDays = flightViewData.numberOfDaysSinceLastFlight?.takeIf { it > 0 }
                ?.let { "+$it ${localization.plural(StringKey.TIMELINE_COUNTDOWN_DAYS, it)}" },
            statusIndicator = when {
                // This case comes first, so a delayed timeline header shows no indicator even when
                // the flight is diverted or in flight.
                flightViewData.globalStatusStyle == ContentStyle.DELAYED && timeline -> null
                // Diversion text appears only on the compact card; on the timeline, a diverted
                // flight falls through to the later cases.
                flightViewData.diversionFlight != null && !timeline -> {
                    localization.translate(StringKey.FLIGHT_STATUS_STATUS_DIVERSION_STOP)
                }
                // Delayed timelines were already caught above, so this only fires on the compact
                // card, e.g. DELAYED plus IN_FLIGHT gives the arrival-delayed text.
                flightViewData.globalStatusStyle == ContentStyle.DELAYED &&
                        flightViewData.flightState == FlightState.IN_FLIGHT -> {
                    localization.translate(StringKey.FLIGHT_STATUS_STATUS_ARRIVAL_DELAYED)
                }
                // An advanced flight shows the arrival-advanced text unless it is in flight; in
                // that case it falls through to statusText.
                flightViewData.globalStatusStyle == ContentStyle.ADVANCED &&
                        flightViewData.flightState != FlightState.IN_FLIGHT -> {
                    localization.translate(StringKey.FLIGHT_STATUS_STATUS_ARRIVAL_ADVANCED)
                }
                else -> statusText(flightViewData.globalStatusStyle, localization)
            },
            statusIcon = when (flightViewData.isCodeShare) {
                // Code-share flights get a grey warning icon.
                true -> IconResource.GREY_WARNING
                false -> null
            },
            statusFlightIndicator = when (flightViewData.flightState) {
                // Set only for the in-flight and arrived states.
                FlightState.IN_FLIGHT -> localization.translate(StringKey.FLIGHT_STATUS_STATUS_IN_FLIGHT)
                FlightState.ARRIVED -> localization.translate(StringKey.FLIGHT_STATUS_STATUS_ARRIVED)
                else -> null
            },
            style = flightViewData.globalStatusStyle
        )

    /**
     * A canceled style overrides direction; otherwise the icon follows isArrival.
     */
    private fun iconFor(style: ContentStyle, isArrival: Boolean) = when (style) {
        ContentStyle.CANCELED -> IconResource.CANCELED_ICON
        else -> when (isArrival) {
            true -> IconResource.ARRIVAL_ICON
            false -> IconResource.DEPARTURE_ICON
        }
    }

    /**
     * One time-of-day format is shared by every hour field in both models.
     */
    private val defaultFormat = PlainTimeStyle.timeFormatting
}
