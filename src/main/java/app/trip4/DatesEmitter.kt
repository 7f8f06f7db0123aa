/*
 * Turns each trip into a formatted date-range string with the injected formatter and i18n, then
 * forwards that string to the downstream collector.
 */
package app.trip4

import app.components2.TripInfoData
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils.formatDoubleRange
import app.i18n.I18n
import kotlinx.coroutines.flow.FlowCollector

internal class DatesEmitter(
    private val downstream: FlowCollector<String>,
    private val formatter: Formatter,
    private val i18n: I18n
) : FlowCollector<TripInfoData> {
    /**
     * This is the same formatDoubleRange call that seeds the subtitle in TripInfoViewModel, so the
     * first text and later updates are formatted the same way.
     */
    override suspend fun emit(value: TripInfoData) =
        downstream.emit(value.let { formatDoubleRange(it.startsAt.unixMillis, it.endsAt, formatter, i18n) })
}
