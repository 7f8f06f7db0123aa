package app.ui

/** The app's names for the Klock date and time types. */
typealias Timestamp = com.soywiz.klock.DateTime
typealias Timestamp2 = com.soywiz.klock.DateTimeTz
typealias DateTime = com.soywiz.klock.DateTime
typealias DateFormat = com.soywiz.klock.DateFormat
typealias Date = com.soywiz.klock.Date
typealias TimeSpan = com.soywiz.klock.TimeSpan
