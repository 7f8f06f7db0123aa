package datetime

/** The clock under the name these screens import; app.datetime.DateTimeProvider is the one. */
typealias DateTimeProvider = app.datetime.DateTimeProvider
