package app.ui3

import app.i18n.I18n
import app.strings.StringKey
import app.ui.Amount

/** The span in its largest whole unit ("2 hours"), as the timeline tiles word hours and minutes; a day or more counts in days. */
fun Amount.formatDuration(i18N: I18n): String {
    val minutes = (value / 60_000).toInt()
    val hours = minutes / 60
    return when {
        hours >= 24 -> i18N.format(StringKey.TIME_SPAN_DAY, "value" to hours / 24)
        hours > 0 -> "$hours ${i18N.formatCount(StringKey.GENERIC_HOUR, hours)}"
        else -> "$minutes ${i18N.formatCount(StringKey.GENERIC_MINUTE, minutes)}"
    }
}
