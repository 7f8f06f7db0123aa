package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.DeviceTripsAdapter
import app.models.types.UuidTypes
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Trip

data class DeviceTripsQuery(val deviceId: String) : Query<DeviceTripsQuery.Data> {
  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> = DeviceTripsAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  // Operation id
  override fun id(): String = "0fad42e5103e43a7b5118503ae278d4ffd08e0f5786d04a782e8c5c15ca9ded6"

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = "DeviceTripsQuery"

  // Writes the query's variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name must be written before its value and must match $deviceId in OPERATION_DOCUMENT.
    writer.name("deviceId")
    // deviceId is a plain String sent through the UUID scalar adapter, because the document
    // declares the variable as UUID!. Nothing here checks its format.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }


  /** The response: deviceTrips (DeviceTripsAdapter reads it into data) and its result list, each a Trip. */
  data class Data(val data: DataContent) : Query.Data {
    data class DataContent(val items: List<Trip>?)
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
