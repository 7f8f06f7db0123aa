package app.clock

import app.ui.Timestamp
import app.ui.Timestamp2

// Written: the clock that the first commit's SectionsSuspendLambda home branch names; the app's clock is
// app.datetime.DateTimeProvider (SystemDateTimeProvider reads the device's).
typealias SystemTimeProvider = app.datetime.DateTimeProvider

/** Whole seconds since the epoch, as the home branch compares a trip's start with now. */
val Timestamp.epochSeconds: Long get() = unixMillisLong / 1000
val Timestamp2.epochSeconds: Long get() = utc.epochSeconds
