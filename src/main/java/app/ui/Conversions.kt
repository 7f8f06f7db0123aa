package app.ui

import com.soywiz.klock.DateTime

/** A calendar day as the app hands it on (a boxed Klock Date); a new one without a date is today. */
data class Conversions(val value: Date = DateTime.nowLocal().local.date)
