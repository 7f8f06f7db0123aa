package notificationcenter

import app.i18n.I18n
import app.strings.StringKey
import app.ui.Timestamp
import app.ui.Timestamp2

/** Whole days from [date] to this moment (0 on the same day, counted in UTC). */
fun Timestamp2.calculateDays(date: Timestamp): Int = (utc.dateDayStart - date.dateDayStart).days.toInt()

/** "Today" for a row dated today, else the count of days since its date. */
fun daysAgoText(days: Int, i18n: I18n): String =
    if (days <= 0) i18n[StringKey.TODAY] else i18n.formatCount(StringKey.TIME_SPAN_DAY, days, "value" to days)
