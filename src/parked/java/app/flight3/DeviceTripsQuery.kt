/*
 * Declares DeviceTripsQuery as a plain class that keeps the deviceId it is built with and nests
 * response model types under it; Traveler's overrides are its only methods. Data pairs a required
 * deviceTrips with an optional DataContent, both under the Query.Data marker. DeviceTrips.Result
 * follows the Trip fragment's selection field by field and reaches down through Assistance to
 * representatives and their schedules, with Excursion and Flight beside it. Two FlightItem shapes,
 * one under DeviceTrips and one under DataContent, carry the per-item view, each with its own
 * NextBestStep type.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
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
import app.models.types.UuidTypes
import app.model.ExtendedSettings
import app.model.FlightInfo
import app.model.Placement
import app.model.Screen
import app.model.FlightFields
import app.ui.DateTime
import app.ui.Timestamp
import app.model.DiversionFields
import app.model.FlightDetailsFields
import app.model.RescheduleFields
import app.ui.Timestamp2
import r3.Block
import r3.GraphQLData
import app.model.Hyperlink
import app.model.Option
import app.model.Row
import app.model.TitledGroup
import app.model.Variant
import app.models.types.NextStepKind
import app.ui.CalendarDay
import app.graphql.Block as GraphqlBlock
import app.model.Choice
import app.model.Note
import app.model.Subsection
import app.model.Category
import app.model.EventModel
import app.model.LinkModel
import app.model.Toggle
import app.models.types.Destination
import app.models.types.Upsell

/*
* deviceId is the only state this query carries; every result is read through Data.deviceTrips.
*/
// GraphQL query for the trips of a device, with the response types nested in it.
class DeviceTripsQuery(deviceId: String) {
  /**
   * deviceTrips is required while data may be null, so code reading a Data must check data before
   * use but can read deviceTrips directly.
   */
  data class Data(
    val deviceTrips: DeviceTrips
  ,
    val data: DataContent?
  ) : Query.Data {
    /**
     * result is a nullable list of Result, while items is a non-null list of this class's own
     * FlightItem, so an empty items list is the only way to express that there are none.
     */
    data class DeviceTrips(
      val result: List<Result>?
    ,
            val items: List<FlightItem>
        ) {
      /**
       * One trip, with properties in the order of the Trip fragment's keys and __typename first.
       * The list properties are typed List<*>, so their elements reach callers without a checked
       * type and must be cast. travelers and excursions are plain vals, outside TripFields.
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
         * Mirrors assistanceFields: chatEnabled, an optional destination phone number and the
         * representatives list, plus __typename.
         */
        data class Assistance(
          val __typename: String,
          override val chatEnabled: Boolean,
          override val destinationPhoneNumber: String?,
          override val destinationRepresentatives: List<DestinationRepresentative>
        ) : AssistanceFields {
          /**
           * phoneNumber is a plain val, so code that sees a representative only as
           * RepresentativeFields cannot read it.
           */
          data class DestinationRepresentative(
            override val firstName: String,
            override val lastName: String,
            override val imageUrl: String?,
            val phoneNumber: String?,
            override val schedules: List<Schedule>
          ) : RepresentativeFields {
            /**
             * One schedule of a representative. location may be null, while both times are
             * required.
             */
            data class Schedule(
              override val location: String?,
              override val localStartsAt: B7.g_2,
              override val localEndsAt: B7.g_2
            ) : ScheduleFields
          
          }

          /**
           * An empty companion, usable as a receiver for extensions on Assistance.
           */
          companion object
        
        }

        /**
         * Matches the excursions selection; only name is required, so an excursion without an
         * image or link can still be built.
         */
        data class Excursion(
          val name: String,
          val imageUrl: String?,
          val url: String?
        )

        /**
         * A flight of the trip, following FlightFragment. operatingCarrierName and
         * arrivalCityEnglish are nullable here, and diversionFlights is a List<*> whose elements
         * must be cast before use.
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
            /**
             * An item as the DeviceTrips level sees it, implementing Placement. Unlike the
             * DataContent item, label, latitude, longitude and both times are non-null, and the
             * lists hold typed elements; alerts is the only list that may be null.
             */
            data class FlightItem(
                val aircraftType: String?,
                val airlineName: String?,
                val costumeKind: BookingType,
                val eventId: String,
                val bookingSource: BookingSource?,
                val label: String,
                val latitude: Double,
                val longitude: Double,
                val departureTime: Timestamp2,
                val arrivalTime: Timestamp2,
                val hotels: List<Hotel>,
                val departureList: List<DepartureListItem>,
                val actions: List<BookingAction>,
                val connectionList: List<ConnectionItem>,
                val alerts: List<Alert>?,
                val assistance: TripAssistance?,
                val diversions: List<DiversionOption>
            ) : Placement {

                /**
                 * A step of the item: kind, order and two optional Timestamp2 values, with its
                 * values reached through the timelineEvent override of Row.
                 */
                data class NextBestStep(
                    val kind: NextStepKind,
                    val order: Int,
                    val target: Timestamp2?,
                    val media: Timestamp2?,
                    override val timelineEvent: TimelineEventAdapter
                ) : Row {

                    /**
                     * Flight-step values. timelineEventId and typename override
                     * TimelineEventAdapter members, so they can be read through that type, and the
                     * class also serves as a Choice.
                     */
                    data class FlightValues(
                        override val timelineEventId: String,
                        override val typename: String,
                        val flight: Flight
                    ) : TimelineEventAdapter, Choice {

                    
                    }
                
                }

                companion object
            
            }
    }
      /**
       * items is nullable; null and an empty list are separate cases for callers.
       */
      data class DataContent(
      val items: List<FlightItem>?
    ) {
      /**
       * The DataContent item. Nearly every field is nullable and the lists hold Any, so each
       * element has to be checked before use; only latitude and longitude are plain Doubles that
       * cannot be null. The last four properties extend it, and three of them override Placement
       * members.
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
      ,
                val flightInfo: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightInfoValues?,
                override val alternativeItinerary: AlternativeItinerary?,
                override val nextBestStep: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep?,
                override val upgradeEligibility: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.UpgradeEligibilityOtherValues?
            ) : Placement {
        /**
         * A flight shown on the item, with updatedAt as a nullable DateTime, diversionFlights as
         * List<Any>, and the reschedule typed RescheduledFlightData.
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

          // A diverted leg. Apart from __typename, departureCountryCode is its only plain val, so
          // arrivalCountryCode and arrivalCityEnglish can be reached through FlightFields or
          // ExtendedSettings here.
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
          ) : FlightFields, ExtendedSettings {
            companion object
          
          }
        
        }

        companion object
                /**
                 * type, position, visibleAt, hiddenAt and values follow the nextBestSteps
                 * selection of the Trip fragment; kind, order, target and media sit beside them as
                 * separate fields. visibleAt, hiddenAt and target are required here, while media
                 * alone may be null.
                 */
                data class NextBestStep(
                    override val type: NextStepKind,
                    override val position: Int,
                    override val visibleAt: Timestamp2,
                    override val hiddenAt: Timestamp2,
                    override val values: TimelineEventAdapter
                ,
                    val kind: NextStepKind,
                    val order: Int,
                    val target: Timestamp2,
                    override val media: Timestamp2?
                ) : Row {

                }                class Traveler (
                    val firstName: String,
                    val lastName: String
                ) {

                    /**
                     * Equal when both names match exactly, using case-sensitive String equality.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is Traveler) {
                            return false
                        }
                        if (firstName != other.firstName) {
                            return false
                        }
                        if (lastName != other.lastName) {
                            return false
                        }
                        return true
                    }

                    /**
                     * The local shadows the property only after its own initializer has read the
                     * property. A firstName hash of 3 and a lastName hash of 4 give 31 * 3 + 4 =
                     * 97.
                     */
                    override fun hashCode(): Int {
                        var firstName = firstName.hashCode()
                        firstName = 31 * firstName + lastName.hashCode()
                        return firstName
                    }

                    /**
                     * Prints Traveler(firstName=…, lastName=…) in the same order that equals
                     * compares the names.
                     */
                    override fun toString(): String {
                        return "Traveler(firstName=" + firstName +
                            ", lastName=" + lastName +
                            ")"
                    }

                
                }
      }
                companion object
}        companion object
}


    /**
     * The class header takes deviceId as a plain parameter, so this property is what keeps it
     * readable after construction.
     */
    val deviceId: String = deviceId

}
