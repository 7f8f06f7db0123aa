/*
 * Builds a timeline tile for a list of trip items, deriving every property once at construction.
 * Flight items are rewritten into rescheduled, diverted or plain flight forms, and that mapped
 * list feeds the child summary list. The icon, subtitle, header and time difference read the
 * unmapped items instead. Header and time difference share one rule: take rescheduled pairs, else
 * diversion pairs, then branch on how many there are.
 */
package app.flight2

import app.flight.TimelineTile
import app.flight5.DiversionFlight
import app.flight5.Flight
import app.flight5.toDiversionItems
import app.flight5.toFlightsWithCity
import app.flight5.toRescheduledItems
import app.flight.formatTimestamp
import app.flight5.FlightViewData
import app.flight5.RescheduledFlight
import app.flight5.TripItem
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class TimelineTileViewModel(
    override val identifier: String,
    i18n: I18n,
    formatter: Formatter,
    val viewData: List<TripItem>,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(
    coroutineScope = coroutineScope,
), TimelineTile {

    // Flights are replaced by their rescheduled or diverted form when they have one
    val mappedItems = viewData.map { item ->
        when (item) {
            is Flight -> {
                // A rescheduled flight wins over a diversion. If the diversion branch yields null,
                // the item falls back to a plain Flight rebuilt from its content.
                item.content.rescheduledFlight?.let {
                    RescheduledFlight(item.content, it)
                }
                    ?: item.content.diversionFlight?.let {
                        // When any diversion leg was rescheduled, the first leg is paired with the
                        // rescheduled flight of the first leg that has one.
                        if (it.any { flight -> flight.rescheduledFlight != null }) {
                            val original = it.first()
                            // This search cannot fail, because the any check above found such a
                            // leg, which also makes the !! below hold.
                            val rescheduled = it.first { flight -> flight.rescheduledFlight != null }
                            RescheduledFlight(
                                original,
                                rescheduled
                                    .rescheduledFlight!!
                            )
                        } else {
                            // The reason comes from the last leg, else from the first. With
                            // neither, this let yields null and the item stays a plain Flight.
                            // An empty diversion list gives no reason.
                            val reason =
                                it.lastOrNull()?.reason ?: it.firstOrNull()?.reason
                            reason?.let { reason ->
                                val diversionItem = item.content.copy(reason = reason)
                                // A non-null reason proves the list has a leg, so last() has one
                                // to read. The city is the last leg's arrival city, else its
                                // departure city.
                                val finalDestination =
                                    i18n.getString(StringKey.FLIGHT_STATUS_DIVERSION_STOP,
                                        "city" to
                                                (it.lastOrNull()?.arrival?.cityName
                                                    ?: it.last().departure.cityName)
                                    )
                                // The diverted item keeps the flight's content with the leg's
                                // reason copied in, plus the localized stop text.
                                DiversionFlight(
                                    diversionItem,
                                    finalDestination
                                )
                            }
                        }
                    } ?: Flight(
                    item.content,
                )
            }
            else -> {
                item
            }
        }
    }

    /**
     * The warning icon shows when any flight has a diversion list, even an empty one or one whose
     * legs were rescheduled.
     */
    val icon = if (viewData.filterIsInstance<Flight>()
            .any { it.content.diversionFlight != null }
    ) localImage(IconResource.WARNING_ICON)
    else null

    /**
     * Only the last flight-with-city entry supplies the subtitle; with none, the subtitle is null.
     */
    val subtitle = viewData.toFlightsWithCity(
        i18n
        )
        .let { flightItems ->
            if (flightItems.isNotEmpty()) text(flightItems.last().diversionCity) else null
        }

    val header: VMDTextViewModelImpl? = viewData.toRescheduledItems(
    )
        .ifEmpty { viewData.toDiversionItems() }
        .let { flights ->
            when (flights.size) {
                // No pairs means no header.
                0 -> null
                1 -> {
                    val flight = flights.first()
                    // Both flight codes are uppercased, and the date is the original flight's
                    // departure. The cast throws if the formatter is not a DateFormatter.
                    text(
                        i18n.getString(
                            StringKey.TIMELINE_TILE_FLIGHT_RESCHEDULED_HEADER_TITLE_SINGLE_FLIGHT,
                            "flight_number" to flight.newFlight.getFlightCode().uppercase(),
                            "cancelled_flight_number" to flight.originalFlight.getFlightCode().uppercase(),
                            "cancelled_date" to (formatter as DateFormatter).formatTimestamp(
                                flight.originalFlight.departure.effectiveDate,
                                DateStyle.Medium(true).dateFormatting
                            )
                        )
                    )
                }
                else -> text(
                    i18n.getString(
                        StringKey.TIMELINE_TILE_FLIGHT_RESCHEDULED_HEADER_TITLE_MULTIPLE_FLIGHT
                    ).uppercase(
                    )
                )
            }
        }

    /**
     * Shown only for exactly one pair with a nonzero arrival delay; several pairs or a zero delay
     * give null.
     */
    val timeDifference = viewData.toRescheduledItems(
    )
        .ifEmpty { viewData.toDiversionItems() }
        .let { flights ->
            when {
                flights.size == 1 && flights.first().newFlight.totalDelayAtArrivalInMinutes != 0 -> {
                    // Worked through with 95 minutes: this gives 5,700,000 ms and sign "+".
                    // Minutes are 95 % 60 = 35, and hours are 5,700,000 / 3,600,000 truncated to
                    // 1, so the duration reads 1 hour and 35 minutes with localized labels.
                    val totalDelayAtArrivalInMillis =
                        flights.first().newFlight.totalDelayAtArrivalInMinutes.toDouble() * 60 * 1000
                    val totalDelayInMinutes = totalDelayAtArrivalInMillis / 60000
                    val sign = if (totalDelayInMinutes < 0.0) "-" else "+"
                    // For negative delays the remainder is negative, so abs is needed. For −90,
                    // −90 % 60 = −30 is shown as 30, and −1.5 hours truncates toward zero to −1,
                    // shown as 1; the sign is carried separately.
                    val minutes = abs(totalDelayInMinutes.toInt() % 60)
                    val hours = abs((totalDelayAtArrivalInMillis / 3600000).toInt())
                    // A whole number of hours such as 120 minutes drops the minute part, and a
                    // delay under an hour drops the hour part.
                    val duration = if (hours > 0 && minutes > 0) {
                        val hourLabel = i18n.getPluralString(StringKey.GENERIC_HOUR, hours)
                        val minuteLabel = i18n.getPluralString(StringKey.GENERIC_MINUTE, minutes)
                        "$hours $hourLabel $minutes $minuteLabel"
                    } else if (hours > 0) {
                        "$hours ${i18n.getPluralString(StringKey.GENERIC_HOUR, hours)}"
                    } else {
                        "$minutes ${i18n.getPluralString(StringKey.GENERIC_MINUTE, minutes)}"
                    }
                    text(
                        i18n.getString(
                            StringKey.TIMELINE_TILE_FLIGHT_RESCHEDULED_HEADER_TIME_DIFFERENCE,
                            "time_diff" to "$sign $duration"
                        )
                    )
                }
                else -> null
            }
        }

    /**
     * Children get the mapped items, so rewritten flights appear in their rescheduled or diverted
     * form.
     */
    val children = FlightSummaryListViewModel(
        i18n, formatter, mappedItems, coroutineScope
    )
}
