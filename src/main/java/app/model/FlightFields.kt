/*
 * Declares the read-only fields of one flight that Screen, Variant and ExtendedSettings extend, so
 * code written against this interface reads any of them alike. Scheduled times are always present
 * as Timestamp, while estimated and actual times, gates, terminals and aircraft type are nullable
 * and may be absent; updatedAt alone uses Timestamp2.
 */
package app.model

import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * A flight's FlightFields, as every flight of the flight-status operations carries them (country codes and the
 * English arrival city aside).
 */
interface FlightFields {
    val arrivalCity: String

    val departureGate: String?

    val durationInMinutes: Int

    val actualArrivalAt: Timestamp?

    val departureCity: String

    /**
     * Kept apart from totalDelayAtArrivalInMinutes; nothing here ties the two values together.
     */
    val delayAtArrivalInMinutes: Int

    val departureStatus: FlightStatus

    val updatedAt: Timestamp2?

    val isPrepose: Boolean

    val delayReasonText: String?

    val arrivalAirportCode: String

    val arrivalGate: String?

    val flightDesignator: String

    val isCancelled: Boolean

    val operatingCarrier: String

    val scheduledArrivalAt: Timestamp

    val aircraftType: String?

    val operatingCarrierName: String

    val isCodeShare: Boolean

    val scheduledDepartureAt: Timestamp

    val totalDelayAtArrivalInMinutes: Int

    val estimatedDepartureAt: Timestamp?

    val actualDepartureAt: Timestamp?

    val arrivalTerminal: String?

    val isReturnFlight: Boolean?

    val departureTerminal: String?

    val departureAirportCode: String

    val estimatedArrivalAt: Timestamp?

    val arrivalStatus: FlightStatus
}
