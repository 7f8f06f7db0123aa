package app.model

/**
 * Settings2 plus its rescheduled flight, arrival country code, English arrival city and diversions.
 */
interface Screen : Settings2 {
    val rescheduledFlight: Variant?

    val arrivalCountryCode: String

    val arrivalCityEnglish: String

    val diversionFlights: List<*>
}
