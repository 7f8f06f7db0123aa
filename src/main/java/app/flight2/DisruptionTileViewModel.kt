/*
 * Builds the collapsible disruption tile, fixing its summary line and child list once at
 * construction from the trip items. It reads rescheduled pairs from the items and, only when there
 * are none, diversion pairs. From each pair it takes the original and new flight's code and
 * medium-style departure date, and the number of pairs picks the string key.
 */
package app.flight2

import app.flight.ExpandableViewModel
import app.flight5.toDiversionItems
import app.flight5.toRescheduledItems
import app.flight.formatTimestamp
import app.flight5.TripItem
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

/**
 * The formatter must be a DateFormatter whenever at least one pair exists, because both date lists
 * cast it and the cast throws otherwise. With no pairs, map never runs its lambda, so no cast
 * happens.
 */
class DisruptionTileViewModel(
    override val identifier: String,
    i18n: I18n,
    formatter: Formatter,
    viewData: List<TripItem>,
    coroutineScope: CoroutineScope,
) : ExpandableViewModel(
    false,
    coroutineScope = coroutineScope,
) {
    val icon = localImage(IconResource.GREY_WARNING)

    val summaryText = text(
        run {
            // Diversion pairs are read only when no rescheduled pair exists, so one summary never
            // mixes the two kinds.
            val rescheduledItems =
                viewData.toRescheduledItems()
                    .ifEmpty { viewData.toDiversionItems() }
            val originalFlights = rescheduledItems.map { it.originalFlight }
            val newFlights = rescheduledItems.map { it.newFlight }
            // Index i in all four lists refers to the same pair, which the numbered arguments
            // below rely on.
            val originalFlightNumbers = originalFlights.map { it.getFlightCode() }
            val newFlightNumbers = newFlights.map { it.getFlightCode() }
            val originalFlightDates = originalFlights.map {
                (formatter as DateFormatter).formatTimestamp(
                    it.departure.effectiveDate, DateStyle.Medium(true).dateFormatting
                )
            }
            val newFlightDates = newFlights.map {
                (formatter as DateFormatter).formatTimestamp(
                    it.departure.effectiveDate, DateStyle.Medium(true).dateFormatting
                )
            }
            // The "_1" arguments hold every flight but the last one, the "_2" arguments the last one
            if (rescheduledItems.size > 1) {
                // With codes AB1, AB2 and AB3, cancelled_flight_number_1 is "AB1, AB2" and
                // cancelled_flight_number_2 is "AB3". The count passed equals the number of pairs.
                i18n.getPluralString(
                    StringKey.TIMELINE_TILE_FLIGHT_COLLAPSABLE_TITLE,
                    originalFlightNumbers.size,
                    "cancelled_flight_number_1" to originalFlightNumbers.dropLast(1).joinToString(", "),
                    "cancelled_date_1" to originalFlightDates.dropLast(1).joinToString(", "),
                    "cancelled_flight_number_2" to originalFlightNumbers.last(),
                    "cancelled_date_2" to originalFlightDates.last(),
                    "rescheduled_flight_number_1" to newFlightNumbers.dropLast(1).joinToString(", "),
                    "rescheduled_date_1" to newFlightDates.dropLast(1).joinToString(", "),
                    "rescheduled_flight_number_2" to newFlightNumbers.last(),
                    "rescheduled_date_2" to newFlightDates.last()
                )
            } else if (rescheduledItems.isNotEmpty()) {
                // A single pair uses its own key with unnumbered arguments and a fixed count of 1.
                i18n.getPluralString(
                    StringKey.TIMELINE_TILE_FLIGHT_COLLAPSABLE_TITLE_1,
                    1,
                    "cancelled_flight_number" to originalFlightNumbers.first(),
                    "cancelled_date" to originalFlightDates.first(),
                    "rescheduled_flight_number" to newFlightNumbers.first(),
                    "rescheduled_date" to newFlightDates.first()
                )
            } else {
                ""
            }
        }
    )

    /**
     * The child list receives the unmapped trip items, not only the disrupted pairs.
     */
    val children = FlightSummaryListViewModel(
        i18n, formatter, viewData, coroutineScope
    )
}
