package app.model

/**
 * FlightFields plus its rescheduled flight, arrival country code, English arrival city and diversions.
 */
interface Screen : FlightFields {
    val rescheduledFlight: Variant?

    val arrivalCountryCode: String

    val arrivalCityEnglish: String

    val diversionFlights: List<*>
}
