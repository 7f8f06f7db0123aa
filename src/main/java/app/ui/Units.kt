package app.ui

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minutes

/** Durations by unit, as the schedule rules count them. */
object Units {
    fun minutes(n: Int): TimeSpan = n.minutes
    fun hours(n: Int): TimeSpan = n.hours
    fun days(n: Int): TimeSpan = n.days
}
