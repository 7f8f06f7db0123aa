package app.currency

/** The first commit's name for the app's clock (the DateTimeProvider its callers cast to, for now()). */
typealias CurrencyConverter = app.datetime.SystemDateTimeProvider
