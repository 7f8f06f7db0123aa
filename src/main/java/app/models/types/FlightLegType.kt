package app.models.types

// The schema's legs of a trip-requirements flight, as the passport screens send them.
enum class FlightLegType {
    ORIGIN, TRANSIT, DESTINATION, UNKNOWN__;

    val value: String get() = name
    val rawValue: String get() = name
}

/** The input type's name for the same legs. */
typealias TripRequirementFlightType = FlightLegType
