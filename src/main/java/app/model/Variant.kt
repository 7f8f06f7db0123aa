package app.model

/**
 * Adds nothing to FlightFields; Screen.rescheduledFlight returns this type.
 */
interface Variant : FlightFields
