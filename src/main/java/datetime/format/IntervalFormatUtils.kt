/*
 * Formats a day or timestamp either alone or as a range to a second date, filling I18n templates
 * through the arguments from and to. Both helpers cast the Formatter to DateFormatter, so they
 * require that implementation.
 */
package datetime.format

import app.ui.Conversions
import app.ui.Timestamp
import app.ui.Date
import app.strings.StringKey
import app.i18n.I18n

object IntervalFormatUtils {
    fun formatDateRange(day: Date, conversions: Conversions?, formatter: Formatter, i18N: I18n, fromFormatStyle: DateStyle, toStyle: DateStyle.MedLong ): String {
        val fromDateFormatting = fromFormatStyle.dateFormatting
        // A null conversions, or one whose value equals day, yields only the start day in
        // fromFormatStyle; otherwise the end day uses toStyle.
        return (if(conversions != null && day != conversions.value){
            val key = StringKey.TO_DATE
            val formattedFrom = (formatter as DateFormatter).formatDay(day, fromDateFormatting)
            val formattedTo = formatter.formatDay(conversions.value, toStyle.dateFormatting)
            i18N.getWithArgs(key, Pair("from", formattedFrom), Pair("to", formattedTo))
        } else {
            (formatter as DateFormatter).formatDay(day, fromDateFormatting)
        })
    }

    fun formatDoubleRange(d: Double, timestamp: Timestamp?, formatter: Formatter, i18N: I18n): String{
        // A range appears only when the two instants fall on different dates, and both ends use
        // MedLong(noDay = true).
        return (if(timestamp != null && Timestamp(d).date != timestamp.date){
            val key = StringKey.FROM_TO_DATE
            val formattedFrom = (formatter as DateFormatter).formatTimestamp(d, DateStyle.MedLong(noDay = true).dateFormatting)
            val formattedTo = formatter.formatTimestamp(timestamp.unixMillis, DateStyle.MedLong(noDay = true).dateFormatting)
            i18N.getWithArgs(key, Pair("from", formattedFrom), Pair("to", formattedTo))
        } else {
            val style = DateStyle.MedLong(noDay = true)
            (formatter as DateFormatter).formatTimestamp(d, style.dateFormatting)
        })
    }
}
