/*
 * Turns each WhenDates into a single formatted date string and passes it downstream as a
 * NextBestStep text.
 */
package app.passport

import app.ui.DateBand
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import datetime.format.MonthDayStyle
import datetime.format.formatDateRange
import kotlinx.coroutines.flow.FlowCollector

class DatesTextFlowCollector(
    private val downstream: FlowCollector<NextBestStep>,
    private val owner: TripViewModel,
    private val formatter: Formatter,
    private val viewModelDsl: ContentTextViewModel
) : FlowCollector<WhenDates> {
    /**
     * The cases are checked in order. With no arrival, the departure day is shown alone. If both
     * dates share a DateBand, the start uses MonthDayStyle. If both have the same bits above bit
     * 15, the start also shows the day of the week. Otherwise, both ends use the same style. A
     * pair in the same band never reaches the shift test.
     */
    override suspend fun emit(value: WhenDates) {
        val departure = value.departure
        val arrival = value.arrival
        val formattedDate = if (arrival == null) {
            formatter.formatDay(
                departure,
                Formatting.DateFormatting(
                    DateStyle.MedLong(includeDayOfMonth = true)
                )
            )
        } else if (DateBand.of(departure.bandIndex) == DateBand.of(arrival.bandIndex)) {
            // Only this branch uses MonthDayStyle for the start of the range; the end still uses
            // MedLong with the day of the month.
            formatDateRange(
                departure,
                arrival,
                formatter,
                owner.rangeFormatConfig,
                MonthDayStyle,
                DateStyle.MedLong(includeDayOfMonth = true)
            )

        } else if (departure.value shr 16 == arrival.value shr 16) {
            // Same upper 16 bits of the packed dates
            formatDateRange(
                departure,
                arrival,
                formatter,
                owner.rangeFormatConfig,
                DateStyle.MedLong(includeDayOfWeek = true, includeDayOfMonth = true),
                DateStyle.MedLong(includeDayOfMonth = true)
            )
        } else {
            // For example, values 196609 and 196639 both shift right by 16 to 3, so they take the
            // branch above. Values 196609 and 262145 give 3 and 4 and land here.
            formatDateRange(
                departure,
                arrival,
                formatter,
                owner.rangeFormatConfig,
                DateStyle.MedLong(includeDayOfMonth = true),
                DateStyle.MedLong(includeDayOfMonth = true)
            )
        }
        // The same string serves as both the shown text and the accessibility label, so the two
        // always match.
        downstream.emit(
            NextBestStep(
                content = TextViewSelection(
                    text = viewModelDsl.text(formattedDate),
                    accessibility = formattedDate
                )
            )
        )
    }
}
