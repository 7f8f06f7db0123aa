package app.alerts

import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan

/** The span between two times of day, as LocalNotificationRepositoryImpl moves a notification into its window. */
internal operator fun Time.minus(other: Time): TimeSpan = encoded - other.encoded

/** A time of day moved by [span] (24 hours gives the same time on the next day). */
internal operator fun Time.plus(span: TimeSpan): Time = Time(encoded + span)
