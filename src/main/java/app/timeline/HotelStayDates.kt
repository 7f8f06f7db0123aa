package app.timeline

import app.ui.CalendarDate

/** The day's start (UTC) in unix milliseconds, as the hotel tile counts a stay's nights and formats its dates. */
internal val CalendarDate.millis: Double get() = dateTimeDayStart.unixMillis
