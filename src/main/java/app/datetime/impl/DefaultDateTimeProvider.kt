package app.datetime.impl

/** The device clock, under the name the call's duration text casts its clock to. */
typealias DefaultDateTimeProvider = app.datetime.SystemDateTimeProvider
