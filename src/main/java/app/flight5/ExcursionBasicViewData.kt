/*
 * Holds an excursion's images and optional day, hour and minute parts, and turns those parts into
 * a display string and a spoken accessibility label. The parts are summed into one millisecond
 * total when the object is built, and formatDuration reads only that total.
 */
package app.flight5

import app.i18n.I18n
import app.strings.StringKey
import app.ui.Amount
import app.ui3.formatDuration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

data class ExcursionBasicViewData(
    val imageUrls: List<String> = emptyList(),
    val durationDays: Double? = null,
    val durationHours: Double? = null,
    val durationMinutes: Double? = null,
) {
    /**
     * Null parts count as zero, so 1 day plus 2 hours with no minutes gives 93,600,000 ms.
     */
    private val durationMillis = Amount(
        (durationDays?.days?.toDouble(DurationUnit.MILLISECONDS) ?: 0.0) +
            (durationHours?.hours?.toDouble(DurationUnit.MILLISECONDS) ?: 0.0) +
            (durationMinutes?.minutes?.toDouble(DurationUnit.MILLISECONDS) ?: 0.0)
    )

    fun formatDuration(i18N: I18n): ExcursionDuration? {
        // Returns null when every part is null or the parts sum to exactly zero. Both strings
        // format the same total, and the accessibility one fills the "duration" placeholder of a
        // localized label.
        return if (durationMillis == Amount(0.0)) null
        else {
            ExcursionDuration(
                value = durationMillis.formatDuration(i18N),
                accessibilityValue = i18N.format(
                    StringKey.DESTINATION_EXCURSIONS_EXCURSION_DURATION_ACCESSIBILITY_LABEL,
                    "duration" to durationMillis.formatDuration(i18N),
                ),
            )
        }
    }

    data class ExcursionDuration(val value: String, val accessibilityValue: String)
}
