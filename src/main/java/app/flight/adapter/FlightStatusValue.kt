package app.flight.adapter

import app.models.types.FlightStatus

/** The text a flight status is sent and read as. */
val FlightStatus.value: String get() = rawValue
