/*
 * Names each date pattern the app offers and maps it to the StringKey whose localized text is the
 * Klock format pattern. The four data classes carry noYear or noDay flags, while the data objects
 * have none. getDateFormat lists every subclass with no else, so a new style must be added there.
 */
package datetime.format

import app.strings.StringKey

sealed class DateStyle {
    data class Full(val noYear: Boolean = false) : DateStyle()
    data class Long(val noYear: Boolean = false) : DateStyle()
    data class MedLong(val noYear: Boolean = false, val noDay: Boolean = false) : DateStyle()
    data class Medium(val noYear: Boolean = false) : DateStyle()

    /**
     * Set during base construction for every instance, so each style carries a ready
     * DateFormatting that callers such as IntervalFormatUtils pass on.
     */
    val dateFormatting = Formatting.DateFormatting(this)

    fun getDateFormat() = when (this) {
        is Full -> if (this.noYear) StringKey.FORMAT_DATE_FULL_NO_YEAR else StringKey.FORMAT_DATE_FULL
        is Long -> if (this.noYear) StringKey.FORMAT_DATE_LONG_NO_YEAR else StringKey.FORMAT_DATE_LONG
        is MedLong -> when {
            this.noYear && this.noDay -> StringKey.FORMAT_DATE_MEDIUM_LONG_NO_YEAR_NO_DAY
            this.noYear -> StringKey.FORMAT_DATE_MEDIUM_LONG_NO_YEAR
            this.noDay -> StringKey.FORMAT_DATE_MEDIUM_LONG_NO_DAY
            else -> StringKey.FORMAT_DATE_MEDIUM_LONG
        }
        is Medium -> if (this.noYear) StringKey.FORMAT_DATE_MEDIUM_NO_YEAR else StringKey.FORMAT_DATE_MEDIUM
        ShortStyle -> StringKey.FORMAT_DATE_SHORT
        MicroStyle -> StringKey.FORMAT_DATE_MICRO
        DayOfWeekStyle -> StringKey.FORMAT_DATE_DAY_OF_WEEK
        MonthDayStyle -> StringKey.FORMAT_DATE_MONTH_DAY
    }
}
