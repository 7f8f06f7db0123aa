package app.flight3

import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.FlightStatus
import app.model.ExtendedSettings
import app.model.FlightInfo
import app.model.Placement
import app.model.Screen
import app.model.Settings2
import app.ui.DateTime
import app.ui.Timestamp
import r3.F_2
import r3.G_2

/**
 * deviceId is the only input. The response types are data classes, so two results compare equal
 * field by field.
 */
class DeviceTripsQuery(
  val deviceId: String
) : G_2 {
  /**
   * Both data and items are nullable, so callers must handle a missing payload and a missing list,
   * not only an empty list.
   */
  data class Data(
    val data: DataContent?
  ) : F_2 {
    data class DataContent(
      val items: List<FlightItem>?
    ) {
      /**
       * Latitude and longitude are the only non-nullable fields here, so every item must carry
       * both coordinates. The list fields are nullable, which lets a missing list be told apart
       * from an empty one.
       */
      data class FlightItem(
        val eventId: String?,
        val aircraftType: String?,
        val airline: BookingType?,
        val airlineName: String?,
        val bookingSource: BookingSource?,
        val label: String?,
        val latitude: Double,
        val longitude: Double,
        val departureTime: DateTime?,
        val arrivalTime: DateTime?,
        val departureList: List<Any>?,
        val actions: List<Any>?,
        val connectionList: List<Any>?,
        val hotels: List<Any>?,
        val alerts: List<Any>?,
        val assistance: TripAssistance?,
        val diversions: List<Any>?
      ) : Placement {
        /**
         * Scheduled times, status values and minute counts are non-null, while estimated and
         * actual times are nullable. A flight with no estimate therefore still has a scheduled
         * time and a delay count.
         */
        data class Flight(
          val __typename: String,
          override val aircraftType: String?,
          override val departureCountryCode: String,
          override val arrivalCountryCode: String,
          override val operatingCarrierName: String,
          override val operatingCarrier: String,
          override val departureAirportCode: String,
          override val departureCity: String,
          override val scheduledDepartureAt: Timestamp,
          override val estimatedDepartureAt: Timestamp?,
          override val actualDepartureAt: Timestamp?,
          override val arrivalAirportCode: String,
          override val durationInMinutes: Int,
          override val arrivalCity: String,
          override val scheduledArrivalAt: Timestamp,
          override val estimatedArrivalAt: Timestamp?,
          override val actualArrivalAt: Timestamp?,
          override val arrivalStatus: FlightStatus,
          override val delayReasonText: String?,
          override val delayAtArrivalInMinutes: Int,
          override val departureStatus: FlightStatus,
          override val isCancelled: Boolean,
          override val isPrepose: Boolean,
          override val isCodeShare: Boolean,
          override val flightDesignator: String,
          override val updatedAt: DateTime?,
          override val isReturnFlight: Boolean?,
          override val arrivalCityEnglish: String,
          override val departureGate: String?,
          override val departureTerminal: String?,
          override val arrivalGate: String?,
          override val arrivalTerminal: String?,
          override val totalDelayAtArrivalInMinutes: Int,
          override val rescheduledFlight: RescheduledFlightData?,
          override val diversionFlights: List<Any>
        ) : Screen, FlightInfo {
          companion object

          // DiversionFlight has no diversionFlights field of its own, so diversions nest only one
          // level below a Flight. Its departureCountryCode is a plain property rather than an
          // override, unlike the same field in Flight.
          data class DiversionFlight(
            val __typename: String,
            override val aircraftType: String?,
            val departureCountryCode: String,
            override val arrivalCountryCode: String,
            override val operatingCarrierName: String,
            override val operatingCarrier: String,
            override val departureAirportCode: String,
            override val departureCity: String,
            override val scheduledDepartureAt: Timestamp,
            override val estimatedDepartureAt: Timestamp?,
            override val actualDepartureAt: Timestamp?,
            override val arrivalAirportCode: String,
            override val durationInMinutes: Int,
            override val arrivalCity: String,
            override val scheduledArrivalAt: Timestamp,
            override val estimatedArrivalAt: Timestamp?,
            override val actualArrivalAt: Timestamp?,
            override val arrivalStatus: FlightStatus,
            override val delayReasonText: String?,
            override val delayAtArrivalInMinutes: Int,
            override val departureStatus: FlightStatus,
            override val isCancelled: Boolean,
            override val isPrepose: Boolean,
            override val isCodeShare: Boolean,
            override val flightDesignator: String,
            override val updatedAt: DateTime?,
            override val isReturnFlight: Boolean?,
            override val arrivalCityEnglish: String,
            override val departureGate: String?,
            override val departureTerminal: String?,
            override val arrivalGate: String?,
            override val arrivalTerminal: String?,
            override val totalDelayAtArrivalInMinutes: Int,
            override val rescheduledFlight: RescheduledFlight?
          ) : Settings2, ExtendedSettings {
            companion object
          }
        }

        companion object
      }
    }
  }

  companion object
}
