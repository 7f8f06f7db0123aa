/*
 * Derives three read-only outputs from a trip's items at construction: status-reason cards for
 * flights that carry a reason, a timeline of flight details and layovers, and a spoken
 * accessibility label for the first Flight. Each is a property initializer, so they are computed
 * in declaration order from the same viewData. The formatter must be a DateFormatter whenever the
 * items include a Flight, because the label casts it.
 */
package app.flight2

import app.flight.ContentItem
import app.flight.FlightContentFactory
import app.flight.FlightDetailsItem
import app.flight.FlightLayoverContent
import app.flight.FlightStatusReasonContent
import app.flight.LayoverItem
import app.flight.ToggleStateSource
import app.flight5.ContentStyle
import app.flight5.DiversionFlight
import app.flight5.Flight
import app.flight5.Layover
import app.flight5.RescheduledFlight
import app.flight5.TripItem
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.PlainTimeStyle
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n
import app.flight.formatTimestamp
import app.flight.formatFlightDuration
import app.flight.statusText
import app.trip2.TripDurationFormatter
import com.soywiz.klock.TimeSpan

class FlightSummaryListViewModel(
    private val i18n: I18n,
    private val formatter: Formatter,
    viewData: List<TripItem>,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ToggleStateSource {
    /**
     * Only flights with a reason become cards. Flight and DiversionFlight use their content,
     * RescheduledFlight uses its new flight, and layovers drop out; order follows viewData.
     */
    val summaryList = VMDComponents.List.of<FlightStatusReasonContent>(
        *(viewData
            .mapNotNull { item ->
                when (item) {
                    is Flight -> item.content
                    is DiversionFlight -> item.content
                    is RescheduledFlight -> item.newFlight
                    else -> null
                }
            }
            .filter { it.reason != null }
            .map { flight ->
                val interactive = viewData.size > 1
                val reason = flight.reason
                // The filter above guarantees reason is non-null, and a missing title or message
                // becomes empty text; style falls back to DEFAULT and the identifier is built from
                // the flight key.
                FlightStatusReasonContent(
                    title = reason?.title.orEmpty(),
                    reason = reason?.message.orEmpty(),
                    flightInfo = if (interactive) {
                        // The route line appears only when viewData has more than one item,
                        // counting layovers; e.g. two legs and a layover make 3 items and show the
                        // route, while a lone flight gets null.
                        FlightStatusReasonContent.FlightInfo(
                            flight.departure.cityName,
                            IconResource.RIGHT_ARROW_ICON,
                            flight.arrival.cityName,
                        )
                    } else {
                        null
                    },
                    style = reason?.status ?: ContentStyle.DEFAULT,
                    identifier = "reason-" + flight.getFlightKey(),
                )
            }
            .toTypedArray()),
        coroutineScope = coroutineScope,
    )

    /**
     * One entry per item, in viewData order. The when has no else, so it must stay exhaustive over
     * TripItem, and a new item kind needs a branch here. Layover identifiers use the item index,
     * e.g. a layover at index 1 becomes FlightLayoverContent-1.
     */
    val timelineList = VMDComponents.List.of<ContentItem>(
        *viewData.mapIndexed { index, item ->
            when (item) {
                is Flight -> FlightDetailsItem(
                    FlightContentFactory.createTimelineContent(item.content, formatter, i18n),
                )
                is RescheduledFlight -> FlightDetailsItem(
                    FlightContentFactory.createTimelineContent(item.newFlight, formatter, i18n),
                )
                is Layover -> LayoverItem(
                    FlightLayoverContent(
                        text = i18n.b(StringKey.LAYOVER),
                        duration = formatFlightDuration(TimeSpan(item.duration.value)),
                        identifier = "FlightLayoverContent-$index",
                    ),
                )
                is DiversionFlight -> FlightDetailsItem(
                    FlightContentFactory.createTimelineContent(item.content, formatter, i18n),
                )
            }
        }.toTypedArray(),
        coroutineScope = coroutineScope,
    )

    /**
     * Built only from the first Flight in viewData; diversions and rescheduled items are not
     * considered, and without any Flight the label is an empty string.
     */
    val accessibilityLabel = viewData
        .firstOrNull { it is Flight }
        ?.let {
            val flight = it as Flight
            val firstLeg = flight.content
            // This cast throws ClassCastException for a formatter that is not a DateFormatter; the
            // later formatTimestamp calls on formatter rely on it too.
            val departureFormatter = (formatter as DateFormatter).formatTimestamp(
                firstLeg.departure.localScheduledAt,
                DateStyle.Full(true).dateFormatting,
            )
            val arrivalTimeFormatter = formatter.formatTimestamp(
                firstLeg.arrival.localScheduledAt,
                PlainTimeStyle.timeFormatting,
            )
            // Empty when the day-offset formatter (TripDurationFormatter) returns null, so no day-offset text is read out.
            val plusOne = TripDurationFormatter.formatDuration(
                firstLeg.arrival.localScheduledAt,
                firstLeg.departure.localScheduledAt,
            )
                ?.let { offset -> i18n.c(StringKey.TIME_SPAN_DAY, "value" to offset) }
                .orEmpty()
            // The spaced airport code comes from inserting a space at every character boundary and
            // then trimming, e.g. YUL becomes " Y U L " and then "Y U L". The status falls back to
            // the on-time string when statusText returns null.
            i18n.c(
                StringKey.ACCESSIBILITY_FLIGHT_STATUS,
                "date" to departureFormatter,
                "flight_number" to firstLeg.flightDesignator,
                "departure_city" to firstLeg.departure.cityName,
                // Airport codes get a space between each letter
                "departure_code" to firstLeg.departure.airportCode.replace("", " ").trim(),
                "departure_time" to formatter.formatTimestamp(
                    firstLeg.departure.localScheduledAt,
                    PlainTimeStyle.timeFormatting,
                ),
                "duration" to formatFlightDuration(firstLeg.duration),
                "arrival_city" to firstLeg.arrival.cityName,
                "arrival_code" to firstLeg.arrival.airportCode.replace("", " ").trim(),
                "arrival_time" to arrivalTimeFormatter,
                "plus_one" to plusOne,
                "status" to (statusText(firstLeg.globalStatusStyle, i18n)
                    ?: i18n.b(StringKey.FLIGHT_STATUS_STATUS_ON_TIME)),
            )
        }
        .orEmpty()

    companion object
}
