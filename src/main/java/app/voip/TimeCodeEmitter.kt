/*
 * On each Unit tick, measures milliseconds since timeSource, truncates them to whole seconds and
 * emits them downstream as colon-separated, two-digit-padded parts. timeProvider must be a
 * DefaultDateTimeProvider, or the cast fails.
 */
package app.voip

import app.datetime.DateTimeProvider
import app.datetime.impl.DefaultDateTimeProvider
import app.ui.DurationSteps
import app.ui.TimeMark
import app.ui.millisSince
import app.ui.zeroPad
import kotlin.math.floor
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCodeEmitter(
    private val upstream: FlowCollector<String>,
    private val timeProvider: DateTimeProvider,
    private val timeSource: TimeMark
) : FlowCollector<Unit> 
{
    override suspend fun emit(value: Unit) {
        val elapsedMillis = (timeProvider as DefaultDateTimeProvider).now().millisSince(timeSource)
        var secs: Int = floor(elapsedMillis / 1000.0).toInt()
        // Splits the elapsed seconds by the configured steps; the last segment keeps the remainder.
        val parts = ArrayList<String>()
        // If steps held 60 and 60, 3725 seconds would yield the parts 05, 02 and 01, emitted
        // reversed as 01:02:05. Fewer than two steps throws before anything is emitted.
        for (index in 0 until 3) {
            if (index == 2) {
                parts.add(zeroPad(secs, 2))
                break
            }
            val steps = DurationSteps.steps
            val step = steps.getOrNull(index) ?: throw RuntimeException("Just supported ${steps.size} steps")
            val remainder = secs % step
            secs /= step
            parts.add(zeroPad(remainder, 2))
        }
        val hms = parts.reversed()
            .joinToString(separator = ":")
        upstream.emit(hms)
    }

}
