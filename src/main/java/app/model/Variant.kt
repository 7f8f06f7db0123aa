package app.model

/**
 * Adds nothing to Settings2; Screen.rescheduledFlight returns this type.
 */
interface Variant : Settings2
