/*
 * Describes what to render: a date, a time, or both in either order. It builds the combined Klock
 * pattern text from the style keys through I18n. The two combined kinds join their patterns with
 * one space, or with the separator key's text wrapped in spaces when a separator is given.
 */
package datetime.format

import app.i18n.I18n
import app.strings.StringKey

sealed class Formatting {
    data class DateFormatting(val style: DateStyle) : Formatting() {
        override fun toString() = "Date(style=$style)"
    }
    data class TimeFormatting(val style: TimeStyle) : Formatting() {
        override fun toString() = "Time(style=$style)"
    }
    data class DateTimeFormatting(val dateStyle: DateStyle, val timeStyle: TimeStyle, val separator: StringKey? = null) : Formatting() {
        override fun toString() = "DateAndTime(dateStyle=$dateStyle, timeStyle=$timeStyle, separator=$separator)"
    }
    data class TimeDateFormatting(val timeStyle: TimeStyle, val dateStyle: DateStyle, val separator: StringKey? = null) : Formatting() {
        override fun toString() = "TimeAndDate(timeStyle=$timeStyle, dateStyle=$dateStyle, separator=$separator)"
    }

    /**
     * Example: DateTimeFormatting(Long(), PlainTimeStyle, separator = K) gives
     * text(FORMAT_DATE_LONG) + " " + text(K) + " " + text(FORMAT_TIME), and without K the two
     * patterns are joined by a single space.
     */
    fun toText(i18N: I18n) = when (this) {
        is DateFormatting -> i18N.get(this.style.getDateFormat())
        is TimeFormatting -> i18N.get(this.style.getTimePattern())
        is DateTimeFormatting -> (this.separator?.let { " ${i18N.get(it)} " } ?: " ")
            .let { separator ->
                i18N.get(this.dateStyle.getDateFormat()) + separator + i18N.get(
                    this.timeStyle.getTimePattern()
                )
            }
        is TimeDateFormatting -> (this.separator?.let { " ${i18N.get(it)} " } ?: " ")
            .let { separator ->
                i18N.get(this.timeStyle.getTimePattern()) + separator + i18N.get(
                    this.dateStyle.getDateFormat()
                )
            }
    }

    companion object Marker {
        val LONG_DATE = DateFormatting(DateStyle.Long(false))
    }
}
