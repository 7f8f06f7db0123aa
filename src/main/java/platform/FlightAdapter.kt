package platform

/** The backend environment the app talks to. */
enum class FlightAdapter { PRODUCTION }
