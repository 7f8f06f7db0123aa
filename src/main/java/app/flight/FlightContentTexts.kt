package app.flight

import app.flight5.ContentStyle
import app.i18n.I18n
import app.strings.StringKey
import app.ui.Timestamp
import com.soywiz.klock.TimeSpan
import datetime.format.Formatter
import datetime.format.Formatting

/** Formats a flight's wall-clock time (a local time kept as a DateTime) with the app's formatter. */
internal fun Formatter.formatTimestamp(timestamp: Timestamp, formatting: Formatting): String =
    formatDateTime(timestamp.utc, formatting)

/** A flight's duration as hours and two-digit minutes, e.g. 7h05. */
internal fun formatFlightDuration(duration: TimeSpan): String {
    val totalMinutes = duration.minutes.toLong()
    return "${totalMinutes / 60}h${(totalMinutes % 60).toString().padStart(2, '0')}"
}

/** The formatted date with its first letter in upper case (day names are lower case in French). */
internal fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.uppercase() }

/** The status label of a flight's overall style; plain (DEFAULT) flights and delay certificates show none. */
internal fun statusText(style: ContentStyle, i18n: I18n): String? = when (style) {
    ContentStyle.ON_TIME -> i18n.translate(StringKey.FLIGHT_STATUS_STATUS_ON_TIME)
    ContentStyle.DELAYED -> i18n.translate(StringKey.FLIGHT_STATUS_STATUS_DELAYED)
    ContentStyle.ADVANCED -> i18n.translate(StringKey.FLIGHT_STATUS_STATUS_ADVANCED)
    ContentStyle.CANCELED -> i18n.translate(StringKey.FLIGHT_STATUS_STATUS_CANCELLED)
    ContentStyle.PROPOSED -> i18n.translate(StringKey.FLIGHT_STATUS_STATUS_PROPOSED)
    else -> null
}
