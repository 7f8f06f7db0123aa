package app.models.types

/** A flight's status as the flight-status service names it; UNKNOWN__ stands for a value this build does not know. */
enum class FlightStatus {
    NOT_AVAILABLE, ON_TIME, DELAYED, REVISED, EARLY, LEFT, AIR, LANDED, ARRIVED, SCHEDULED, CANCELED, UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        val knownValues: List<FlightStatus> get() = entries - UNKNOWN__
        val knownStatuses: List<FlightStatus> get() = knownValues
        fun knownValues(): List<FlightStatus> = knownValues
        fun safeValueOf(rawValue: String): FlightStatus = knownValues.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
