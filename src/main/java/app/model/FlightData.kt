package app.model

/** The flightStatusSearchConfigurationFields fragment. */
interface FlightData

/** An airport route of the flight-status search configuration. */
interface FlightGroup
