package app.model

/**
 * FlightFields whose rescheduled flight is a RescheduleFields.
 */
interface ExtendedSettings : FlightFields {
    val rescheduledFlight: RescheduleFields?
}
