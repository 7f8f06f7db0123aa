/*
 * Supplies per-session event parameters: a running screen counter, guarded by a lock on the
 * instance, and the current time from the injected DateTimeProvider. The time is given either as a
 * formatted string or as Unix milliseconds.
 */
package app.analytics

import com.soywiz.klock.KlockLocale
import app.datetime.DateTimeProvider
import app.ui.DateFormat

class ScreenTracker(private val dateTimeProvider: DateTimeProvider) {
    private val dateFormatter: DateFormat = DateFormat("H:mm','dd MMMM yyyy", KlockLocale.default)
    private val screenCounts: MutableMap<String, Int> = mutableMapOf()

    fun nextScreenCount(): Pair<String, String> {
        val screen = synchronized(this) {
            // A missing key counts as 0, so the first call yields ("screen_count", "1") and the
            // next one "2".
            val nextCount = (screenCounts["screen_count"] ?: 0) + 1
            screenCounts["screen_count"] = nextCount
            ScreenCount("screen_count", nextCount)
        }

        return Pair(screen.name, screen.value.toString())
    }

    fun currentTimestampParam(name: String): Pair<String, String> {
        val currentDate = dateTimeProvider.now()
        val formattedDate = dateFormatter.format(currentDate)
        return Pair(name, formattedDate)
    }

    fun currentTime(): Double {
        return dateTimeProvider.now().utc.unixMillis
    }

    /** The next screen count as event parameters. */
    fun toParameters(): Map<String, String> = mapOf(nextScreenCount())
}
