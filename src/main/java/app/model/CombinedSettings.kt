package app.model

/**
 * Adds no members; ExtendedSettings already brings in FlightFields.
 */
interface CombinedSettings : FlightFields, ExtendedSettings
