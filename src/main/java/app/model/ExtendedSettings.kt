package app.model

/**
 * Settings2 whose rescheduled flight is a RescheduleFields.
 */
interface ExtendedSettings : Settings2 {
    val rescheduledFlight: RescheduleFields?
}
