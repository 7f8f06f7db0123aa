/*
 * Adds a trip to a device through the GraphQL AddDeviceTrip mutation and describes what comes
 * back. serializeVariables writes the device id and the trip input as the operation's variables.
 * AddDeviceTripAdapter parses the response into Data. Data holds a success flag, an optional error
 * code and an optional Trip result. That result also implements Placement by handing its own
 * fields to the interface's properties, so code written against Placement can read an added trip,
 * and CurrentTripQuery reuses the result under the name Trip.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.AddDeviceTripAdapter
import app.model.Placement
import app.model.Section
import app.models.adapters.InputAdapters
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.TripInput
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
// A trip's flights: the first commit's DeviceTripsQuery flight tree (DeviceTripFlightAdapter reads it).
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails as FlightFragment
import flight.BookingQuery.Data.Trip.Booking.Assistance
import flight.BookingQuery.Data.Trip.Booking.HotelSummary as Hotel
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent as TimelineCategoryEvents
import flight.BookingQuery.Data.Trip.Booking.Traveler
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule as NextBestSteps

/**
 * deviceId must be a string that the UUID scalar adapter accepts, since serializeVariables encodes
 * it through that adapter rather than as a plain string.
 */
data class AddDeviceTripMutation(
    val deviceId: String,
    val trip: TripInput,
) : Mutation<AddDeviceTripMutation.Data> {

    companion object {
        /**
         * id() returns this identifier for the operation; it must change whenever DOCUMENT does.
         */
        val OPERATION_ID: String = "0b0880a58f8ee3db1f51c7dea5a41f36cc4a8d3100af135b046d009b61a54d4f"

        /**
         * The mutation followed by every fragment it spreads, directly or through other fragments:
         * Trip spreads FlightFragment, which spreads FlightFields. A server rejects the document
         * if any spread fragment is left out, so a fragment added to Trip must also be appended
         * here.
         */
        val DOCUMENT: String =
            "mutation AddDeviceTrip(\$deviceId: UUID!, \$trip: TripInput!) { addDeviceTrip(deviceId: \$deviceId, trip: \$trip) { successful error { code } result { __typename ...Trip } } }  " +
                "fragment timelineLinkFields on TimelineLink { url isEligible eligibilityReason }  " +
                "fragment timelineCheckinFlightFields on TimelineCheckinFlight { isCompleted exitParams link { __typename ...timelineLinkFields } }  " +
                "fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  " +
                "fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }  " +
                "fragment assistanceFields on Assistance { chatEnabled destinationPhoneNumber destinationRepresentatives { firstName lastName imageUrl phoneNumber schedules { location localStartsAt localEndsAt } } }  " +
                "fragment Trip on Trip { id type bookingNumber bookingSource imageUrl localStartsAt localEndsAt updatedAt bookingAt timelineEvents { type values { __typename ...timelineCheckinFlightFields } } travelers { firstName lastName } flights { __typename ...FlightFragment } hotels { encodedId address confirmationNumber name rating reservationEnds reservationStarts country imageUrl code } nextBestSteps { type position visibleAt hiddenAt values { __typename ... on NextBestStepCheckinFlight { url exitParams } ... on NextBestStepFlight { timelineEventId flight { __typename ...FlightFragment } } ... on NextBestStepLink { url } ... on NextBestStepUpsells { timelineEventId upsells } ... on NextBestStepEventRedirect { timelineEventId } } } assistance { __typename ...assistanceFields } excursions { name imageUrl url } }"

        /**
         * Must match the operation name written in DOCUMENT.
         */
        val OPERATION_NAME: String = "AddDeviceTrip"
    
    }

    /**
     * obj() wraps the parser so it reads Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AddDeviceTripAdapter.obj()
    /**
     * The root is a field named data on the Mutation type; Apollo's normalized cache starts from
     * this field when it stores the result.
     */
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Each value is written right after its own name, because JsonWriter pairs a value with the
     * name before it. Both variables are always written, whatever withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
        writer.name("trip")
        // The trip goes through the generated input adapter as a nested object, so its own fields
        // are written inside it.
        InputAdapters.tripInputAdapter.obj().toJson(writer, customScalarAdapters, trip)
    }

    /**
     * A successful result of the AddDeviceTrip operation.
     *
     * @param addDeviceTrip
     */
    data class Data(
        val addDeviceTrip: AddDeviceTrip,
    ) : Mutation.Data {
        /**
         * The outcome when adding a new trip for a device.
         *
         * @param successful
         * @param error
         * @param result
         */
        data class AddDeviceTrip(
            val successful: Boolean,
            val error: Error?,
            val result: Result?,
        ) {
            /**
             * A possible error code.
             *
             * @param code
             */
            data class Error(
                val code: ErrorCode2,
            )

            /**
             * A trip.
             */
            data class Result(
                val __typename: String,
                override val id: String,
                override val type: BookingType,
                val bookingNumber: String,
                val bookingSource: BookingSource,
                val imageUrl: String?,
                val localStartsAt: Timestamp,
                val localEndsAt: Timestamp,
                val updatedAt: Timestamp2,
                val bookingAt: Timestamp2,
                val timelineEvents: List<TimelineCategoryEvents>,
                val travelers: List<Traveler>,
                val flights: List<FlightFragment>,
                val hotels: List<Hotel>,
                val nextBestSteps: List<NextBestSteps>,
                val assistance: Assistance?,
                val excursions: List<ImageLink>,
            ) : Placement {
                /**
                 * Placement gets the start as epoch milliseconds. For example, a localStartsAt of
                 * 1.5e12 ms gives a minScore of 1.5e12.
                 */
                override val minScore: Double
                    get() = localStartsAt.unixMillis

                /**
                 * title returns the trip's image URL, so it is null when the trip has no image.
                 */
                override val title: String?
                    get() = imageUrl

                /**
                 * startAction returns the time the trip was last updated.
                 */
                override val startAction: Timestamp2
                    get() = updatedAt

                /**
                 * maxScore is the end in epoch milliseconds, so for a trip that ends after it
                 * starts, maxScore is greater than minScore.
                 */
                override val maxScore: Double
                    get() = localEndsAt.unixMillis

                /**
                 * description returns the booking number.
                 */
                override val description: String
                    get() = bookingNumber

                /**
                 * options returns the trip's next best steps unchanged, in server order.
                 */
                override val options: List<NextBestSteps>
                    get() = nextBestSteps

                /**
                 * endAction returns the booking time.
                 */
                override val endAction: Timestamp2
                    get() = bookingAt

                /**
                 * links returns the trip's flights.
                 */
                override val links: List<FlightFragment>
                    get() = flights

                /**
                 * sections returns the trip's timeline events.
                 */
                override val sections: List<TimelineCategoryEvents>
                    get() = timelineEvents

                /**
                 * format returns the booking source.
                 */
                override val format: BookingSource
                    get() = bookingSource

                /**
                 * rules returns the trip's hotels.
                 */
                override val rules: List<Hotel>
                    get() = hotels

                /**
                 * summary returns the assistance, or null when the trip has none.
                 */
                override val summary: Section?
                    get() = assistance

                companion object
            
            }
        
        }
    
    }
}
