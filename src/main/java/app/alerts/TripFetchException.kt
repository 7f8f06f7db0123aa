package app.alerts

/** A trip could not be fetched from the server. */
class TripFetchException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
