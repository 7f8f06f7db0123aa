/*
 * Holds Klock's default date format and builds Klock formats from patterns.
 */
package app.ui

import com.soywiz.klock.DateFormat

/** The app's date patterns. */
object DateFormatFactory {
    val defaultDateFormat: DateFormat = DateFormat.FORMAT_DATE
    fun getDateFormat(pattern: String): DateFormat = DateFormat(pattern)
}
