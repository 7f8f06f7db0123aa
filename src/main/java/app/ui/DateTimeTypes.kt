@file:JvmName("Timestamps")
package app.ui

/** The app's names for the Klock date and time types. */
typealias Timestamp = com.soywiz.klock.DateTime
typealias Timestamp2 = com.soywiz.klock.DateTimeTz
typealias DateTime = com.soywiz.klock.DateTime
typealias DateFormat = com.soywiz.klock.DateFormat
typealias Date = com.soywiz.klock.Date
typealias PackedDate = com.soywiz.klock.Date
typealias TimeSpan = com.soywiz.klock.TimeSpan

/** A Timestamp as Java gets one: Java names these types by their Klock names and can't build a Klock DateTime. */
fun fromEpoch(unixMillis: Double): Timestamp? = Timestamp(unixMillis)

/** A date pattern read with a language's month and day names. */
fun DateFormat(pattern: String, locale: com.soywiz.klock.KlockLocale): DateFormat = com.soywiz.klock.PatternDateFormat(pattern, locale)

/** The instant in unix milliseconds, as the schedule and trip rules compare it. */
val Timestamp.value: Double get() = unixMillis
val Timestamp.millis: Double get() = unixMillis
val Timestamp2.millis: Double get() = utc.unixMillis
/** The same instant without its offset. */
val Timestamp2.timestamp: Timestamp get() = utc
/** The day packed as year shl 16, month shl 8, day: equal years share value shr 16. */
val Date.value: Int get() = encoded

/** The instant at these unix milliseconds. */
fun com.soywiz.klock.DateTime.Companion.of(unixMillis: Double): Timestamp = Timestamp(unixMillis)
/** Milliseconds from [b] to [a]. */
fun com.soywiz.klock.DateTime.Companion.difference(a: Timestamp, b: Timestamp): Double = a.unixMillis - b.unixMillis
/** How long from [start] to [end]. */
fun com.soywiz.klock.DateTime.Companion.durationBetween(start: Timestamp, end: Timestamp): TimeSpan = end - start
/** The time of day, 24-hour (H:mm, as the format_time_assistance pattern writes it), as the schedules show it. */
fun com.soywiz.klock.DateTime.Companion.formatTime(time: Timestamp): String = time.format("H:mm")
/** A calendar day (Klock's packed Date), as the schema's date scalars read. */
typealias CalendarDate = com.soywiz.klock.Date
