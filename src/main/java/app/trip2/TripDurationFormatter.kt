package app.trip2

import app.ui.Timestamp

/** The day offset shown beside a time, counted in calendar days from a reference time. */
object TripDurationFormatter {
    /**
     * "+1" when [timestamp] falls on the day after [reference] ("-1" the day before); null when
     * there is no reference or both fall on the same day.
     */
    fun formatDuration(timestamp: Timestamp, reference: Timestamp?): String? {
        if (reference == null) return null
        val days = ((timestamp.dateDayStart - reference.dateDayStart).days).toInt()
        return when {
            days > 0 -> "+$days"
            days < 0 -> "$days"
            else -> null
        }
    }
}
