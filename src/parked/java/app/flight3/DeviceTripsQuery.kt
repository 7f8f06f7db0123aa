package app.flight3

import app.flight.adapter.DeviceTripsAdapter
import fragment.AssistanceFields
import fragment.FlightFields
import fragment.FlightFragment
import fragment.RepresentativeFields
import fragment.ScheduleFields
import fragment.TripFields
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.FlightStatus
import types.UuidType

data class DeviceTripsQuery(val deviceId: String) : r3.G_2<DeviceTripsQuery.Data> {
  // Adapter that reads the response data
  override fun a(): r3.x_2<Data> = r3.c_2.b(DeviceTripsAdapter)

  // Operation id
  override fun b(): String = "0fad42e5103e43a7b5118503ae278d4ffd08e0f5786d04a782e8c5c15ca9ded6"

  // Operation document
  override fun c(): String = OPERATION_DOCUMENT

  // Operation name
  override fun d(): String = "DeviceTripsQuery"

  // Writes the query's variables
  override fun e(writer: v3.f_2, customScalarAdapters: r3.j) {
    // The name must be written before its value and must match $deviceId in OPERATION_DOCUMENT.
    writer.H0("deviceId")
    // deviceId is a plain String sent through the UUID scalar adapter, because the document
    // declares the variable as UUID!. Nothing here checks its format.
    customScalarAdapters.e(UuidType.type).b(writer, customScalarAdapters, deviceId)
  }

  /**
   * The property names and nullability follow the selection sets in OPERATION_DOCUMENT. Changing
   * one without the other breaks reading the response.
   */
  data class Data(
    val deviceTrips: DeviceTrips
  ) : r3.F_2 {
    /**
     * A null result is a different case from an empty list, so callers must handle both.
     */
    data class DeviceTrips(
      val result: List<Result>?
    ) {
      /**
       * travelers and excursions lack override, so TripFields does not declare them. Code that
       * only sees TripFields cannot reach them.
       */
      data class Result(
        val __typename: String,
        override val id: String,
        override val type: BookingType,
        override val bookingNumber: String,
        override val bookingSource: BookingSource,
        override val imageUrl: String?,
        override val localStartsAt: B7.g_2,
        override val localEndsAt: B7.g_2,
        override val updatedAt: B7.j,
        override val bookingAt: B7.j,
        override val timelineEvents: List<*>,
        val travelers: List<*>,
        override val flights: List<*>,
        override val hotels: List<*>,
        override val nextBestSteps: List<*>,
        override val assistance: Assistance?,
        val excursions: List<*>
      ) : TripFields {
        /**
         * destinationRepresentatives is non-null but may be empty. The whole Assistance may also
         * be absent.
         */
        data class Assistance(
          val __typename: String,
          override val chatEnabled: Boolean,
          override val destinationPhoneNumber: String?,
          override val destinationRepresentatives: List<DestinationRepresentative>
        ) : AssistanceFields {
          /**
           * phoneNumber is selected by the document but is not part of RepresentativeFields, so it
           * is only readable through this class.
           */
          data class DestinationRepresentative(
            override val firstName: String,
            override val lastName: String,
            override val imageUrl: String?,
            val phoneNumber: String?,
            override val schedules: List<Schedule>
          ) : RepresentativeFields {
            data class Schedule(
              override val location: String?,
              override val localStartsAt: B7.g_2,
              override val localEndsAt: B7.g_2
            ) : ScheduleFields
          }

          companion object
        }

        data class Excursion(
          val name: String,
          val imageUrl: String?,
          val url: String?
        )

        /**
         * durationInMinutes appears twice in the FlightFields selection, and GraphQL merges the
         * duplicates into this one property.
         */
        data class Flight(
          val __typename: String,
          val aircraftType: String?,
          val departureCountryCode: String,
          val arrivalCountryCode: String,
          val operatingCarrierName: String?,
          val operatingCarrier: String,
          val departureAirportCode: String,
          val departureCity: String,
          val scheduledDepartureAt: B7.g_2,
          val estimatedDepartureAt: B7.g_2?,
          val actualDepartureAt: B7.g_2?,
          val arrivalAirportCode: String,
          val durationInMinutes: Int,
          val arrivalCity: String,
          val scheduledArrivalAt: B7.g_2,
          val estimatedArrivalAt: B7.g_2?,
          val actualArrivalAt: B7.g_2?,
          val arrivalStatus: FlightStatus,
          val delayReasonText: String?,
          val delayAtArrivalInMinutes: Int,
          val departureStatus: FlightStatus,
          val isCancelled: Boolean,
          val isPrepose: Boolean,
          val isCodeShare: Boolean,
          val flightDesignator: String,
          val updatedAt: B7.j,
          val isReturnFlight: Boolean?,
          val arrivalCityEnglish: String?,
          val departureGate: String?,
          val departureTerminal: String?,
          val arrivalGate: String?,
          val arrivalTerminal: String?,
          val totalDelayAtArrivalInMinutes: Int,
          val rescheduledFlight: RescheduledFlight?,
          val diversionFlights: List<*>
        ) : FlightFields, FlightFragment {
          companion object
        }

        companion object
      }
    }
  }

  companion object {
    /**
     * Every fragment spread here needs its definition in this same string, because GraphQL rejects
     * an unknown fragment. Definition order does not matter. FlightFragment nests
     * rescheduledFlight inside diversionFlights one level only, so deeper reschedules are never
     * requested.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DeviceTripsQuery(\$deviceId: UUID!) { deviceTrips(deviceId: \$deviceId) { result { __typename ...Trip } } }  fragment timelineLinkFields on TimelineLink { url isEligible eligibilityReason }  fragment timelineCheckinFlightFields on TimelineCheckinFlight { isCompleted exitParams link { __typename ...timelineLinkFields } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }  fragment assistanceFields on Assistance { chatEnabled destinationPhoneNumber destinationRepresentatives { firstName lastName imageUrl phoneNumber schedules { location localStartsAt localEndsAt } } }  fragment Trip on Trip { id type bookingNumber bookingSource imageUrl localStartsAt localEndsAt updatedAt bookingAt timelineEvents { type values { __typename ...timelineCheckinFlightFields } } travelers { firstName lastName } flights { __typename ...FlightFragment } hotels { encodedId address confirmationNumber name rating reservationEnds reservationStarts country imageUrl code } nextBestSteps { type position visibleAt hiddenAt values { __typename ... on NextBestStepCheckinFlight { url exitParams } ... on NextBestStepFlight { timelineEventId flight { __typename ...FlightFragment } } ... on NextBestStepLink { url } ... on NextBestStepUpsells { timelineEventId upsells } ... on NextBestStepEventRedirect { timelineEventId } } } assistance { __typename ...assistanceFields } excursions { name imageUrl url } }"
  }
}
