package datetime.format

import app.i18n.DefaultI18n
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimezoneOffset
import com.soywiz.klock.hours
import org.junit.Assert.assertEquals
import org.junit.Test

/** Dates and times in the app's languages, from the patterns its translations give. */
class DateFormatterTest {
    private fun i18n() = DefaultI18n().apply {
        setTranslations(mapOf(
            "format_date_medium_long" to "d MMM yyyy", "format_date_long_no_day" to "MMMM yyyy", "format_date_long" to "d MMMM yyyy",
            "format_date_medium_long_no_day" to "MMM yyyy", "format_date_full" to "EEEE, d MMMM", "format_time" to "HH:mm", "from_to_date" to "{from} – {to}",
        ))
    }

    private fun formatter(language: AppLanguage) = DateFormatter(i18n(), language)

    private val march = DateTime(2024, 3, 5, 14, 30)
    private val june = DateTime(2024, 6, 12, 9, 5)

    @Test
    fun monthAndDayNamesFollowTheLanguage() {
        val noDay = DateStyle.MedLong(noDay = true).dateFormatting
        assertEquals("5 mar 2024", formatter(AppLanguage.POLISH).formatDay(march.date, DateStyle.MedLong().dateFormatting))
        assertEquals("Mar 2024", formatter(AppLanguage.ENGLISH).formatDay(march.date, noDay))
        // May and June read their long pattern: the whole month's name
        assertEquals("czerwca 2024", formatter(AppLanguage.POLISH).formatDay(june.date, noDay))
        val dayAndTime = Formatting.DateTimeFormatting(DateStyle.Full(), PlainTimeStyle)
        // A stay over two days names both; one within a day names it once
        val pl = formatter(AppLanguage.POLISH)
        assertEquals("Mar 2024 – czerwca 2024", IntervalFormatUtils.formatDoubleRange(march.unixMillis, june, pl, i18n()))
        assertEquals("Mar 2024", IntervalFormatUtils.formatDoubleRange(march.unixMillis, march, formatter(AppLanguage.ENGLISH), i18n()))
        assertEquals("środa, 12 czerwca 09:05", formatter(AppLanguage.POLISH).formatDateTime(june.toOffsetUnadjusted(TimezoneOffset(2.hours)), dayAndTime))
    }

    @Test
    fun aJuneDateWithItsDayKeepsTheDay() {
        // Neither flag set: the whole long date, the day included
        assertEquals("12 czerwca 2024", formatter(AppLanguage.POLISH).formatDay(june.date, DateStyle.MedLong().dateFormatting))
    }
}
