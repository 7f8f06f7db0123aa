package app.alerts

import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan

/** The span between two times of day, as LocalNotificationRepositoryImpl moves a notification into its window. */
internal operator fun Time.minus(other: Time): TimeSpan = encoded - other.encoded
