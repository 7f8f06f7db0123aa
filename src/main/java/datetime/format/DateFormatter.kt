/*
 * Turns timestamps and calendar days into localized text by fetching a pattern's text from I18n
 * and formatting it with the Klock symbols of the language fixed at construction. formatTimestamp
 * and formatDay send MedLong date styles through formatWithStyle, and formatDay also sends
 * MonthDayStyle there. formatWithStyle may swap in a month-specific pattern. Every other
 * formatting goes straight through Formatting.toText.
 */
package datetime.format

import com.soywiz.klock.KlockLocale
import com.soywiz.klock.Month
import app.ui.Date
import app.ui.DateFormat
import com.soywiz.klock.format
import app.ui.Timestamp
import app.ui.Timestamp2
import app.strings.StringKey
import app.i18n.I18n
import locales.Excursion

class DateFormatter(
        private val i18N: I18n,
        private val language: AppLanguage,
) : Formatter {

    override fun formatDateTime(dateTimeTz: Timestamp2, formatting: Formatting): String =
            DateFormat(formatting.toText(i18N), getSymbols()).format(dateTimeTz)


    fun formatTimestamp(d: Double, formatting: Formatting): String {
        // Only a DateFormatting with a MedLong style yields a string here; every other case gives
        // null and falls through to the generic pattern after the elvis.
        return when (val style = (formatting as? Formatting.DateFormatting)?.style) {
            is DateStyle.MedLong -> {
                formatWithStyle(d, style)
            }
            else -> null
        } ?: DateFormat(formatting.toText(i18N), getSymbols()).format(d)
    }

    override fun formatDay(day: Date, formatting: Formatting): String {
        val style = (formatting as? Formatting.DateFormatting)?.style
        return when (style){
            is DateStyle.MedLong, is MonthDayStyle -> formatWithStyle(day.dateTimeDayStart.unixMillis, style)
            else -> DateFormat(formatting.toText(i18N), getSymbols()).format(day.dateTimeDayStart.unixMillis)
        }

    }

    /**
     * This when has no else, so a new AppLanguage value needs its own branch before this compiles.
     */
    private fun getSymbols(): KlockLocale = when (language) {
        AppLanguage.POLISH -> Excursion.DEFAULT
        AppLanguage.ENGLISH -> KlockLocale.english
    }

    // May and June, and July in English, use dedicated patterns
    private fun formatWithStyle(d: Double, style: DateStyle): String {
        val month = Timestamp(d).month
        // && binds tighter than ||, so July qualifies only in English while May and June qualify
        // in every language.
        return if (month == Month.May || month == Month.June
                || month == Month.July && language == AppLanguage.ENGLISH
        ) {
            val key = if (style is DateStyle.MedLong) {
                when {
                    // Example: MedLong(noYear = true) in June picks FORMAT_DATE_LONG_NO_YEAR,
                    // while MedLong(noDay = true) falls to FORMAT_DATE_LONG_NO_DAY.
                    style.noYear && style.noDay -> StringKey.FORMAT_DATE_MEDIUM_LONG_NO_YEAR_NO_DAY
                    style.noYear -> StringKey.FORMAT_DATE_LONG_NO_YEAR
                    !style.noDay -> StringKey.FORMAT_DATE_LONG
                    else -> StringKey.FORMAT_DATE_LONG_NO_DAY
                }
            } else {
                if (style is MonthDayStyle) StringKey.FORMAT_DATE_FULL_MONTH_DAY else StringKey.FORMAT_DATE_LONG_NO_DAY
            }
            // Text from these month-specific patterns is returned as formatted, whereas the
            // other-months branch title-cases its first character.
            DateFormat(i18N.get(key), getSymbols()).format(d)
        } else DateFormat(style.getDateFormat().let {
                    i18N.get(it)
                }, getSymbols()).format(d).replaceFirstChar { it.titlecase() }
    }

}
