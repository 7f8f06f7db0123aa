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
import app.model.Settings2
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
import app.graphql.Block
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
* deviceId is the only input. The response types are data classes, so two results compare equal
* field by field.
*/
/*
* deviceId is the only input and is a non-null String. An empty value is not rejected here.
*/
/*
* deviceId is the only state this query carries; every result is read through Data.deviceTrips.
*/
// GraphQL query for the trips of a device, with the response types nested in it.
  /**
   * The property names and nullability follow the selection sets in OPERATION_DOCUMENT. Changing
   * one without the other breaks reading the response.
   */
  /*
  * Both data and items are nullable, so callers must handle a missing payload and a missing list,
  * not only an empty list.
  */
  /*
  * Response wrapper. The result rows sit two levels down, at data.items.
  */
  /*
  * items may be empty; only the wrapper itself is required.
  */
  /*
  * Data holds one non-null deviceTrips, so an empty result shows up as an empty items list
  * rather than null.
  */
  /*
  * Wraps the query result; the payload sits under the single field named data.
  */
  data class Data(
    val deviceTrips: DeviceTrips
  ,
    val data: DataContent?
  ) : Query.Data {
    /**
     * A null result is a different case from an empty list, so callers must handle both.
     */
    data class DeviceTrips(
      val result: List<Result>?
    ,
            val items: List<FlightItem>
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
                /**
             * alerts is a nullable list while hotels, departureList, actions, connectionList and
             * diversions are not. Null alerts and an empty alerts list are therefore separate
             * cases. Being a data class, equality compares every list element by element, and
             * copy() copies only the references to these lists.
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
                 * timelineEvent is typed by TimelineEventAdapter, so FlightValues is one possible
                 * shape; callers must check the type before reading flight. target and media may
                 * both be null.
                 */
                data class NextBestStep(
                    val kind: NextStepKind,
                    val order: Int,
                    val target: Timestamp2?,
                    val media: Timestamp2?,
                    override val timelineEvent: TimelineEventAdapter
                ) : Row {

                    /**
                     * typename here and flight.__typename are separate strings, and nothing in
                     * this class checks that they agree.
                     */
                    data class FlightValues(
                        override val timelineEventId: String,
                        override val typename: String,
                        val flight: Flight
                    ) : TimelineEventAdapter, Choice {

                        /**
                         * Both delay fields are non-null Ints, so a missing delay has to arrive as
                         * a number, not null. isReturnFlight is nullable, so null and false are
                         * distinct states. departureCountryCode is the only code here that no
                         * interface exposes.
                         */
                        data class Flight(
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
                            override val updatedAt: Timestamp2?,
                            override val isReturnFlight: Boolean?,
                            override val arrivalCityEnglish: String,
                            override val departureGate: String?,
                            override val departureTerminal: String?,
                            override val arrivalGate: String?,
                            override val arrivalTerminal: String?,
                            override val totalDelayAtArrivalInMinutes: Int,
                            override val rescheduledFlight: RescheduledFlight?,
                            override val diversionFlights: List<DiversionFlight>,
                        ) : Screen, Subsection {

                            // This empty companion gives a target for extension functions declared
                            // as Flight.Companion members elsewhere; removing it would break such
                            // declarations.
                            companion object

                            // Unlike Flight, this class keeps arrivalCountryCode and
                            // arrivalCityEnglish as plain vals, so they are not reachable through
                            // Settings2 or ExtendedSettings. Each diversion may carry its own
                            // rescheduledFlight but no further diversions.
                            data class DiversionFlight(
                                val __typename: String,
                                override val aircraftType: String?,
                                val departureCountryCode: String,
                                val arrivalCountryCode: String,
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
                                override val updatedAt: Timestamp2?,
                                override val isReturnFlight: Boolean?,
                                val arrivalCityEnglish: String,
                                override val departureGate: String?,
                                override val departureTerminal: String?,
                                override val arrivalGate: String?,
                                override val arrivalTerminal: String?,
                                override val totalDelayAtArrivalInMinutes: Int,
                                override val rescheduledFlight: RescheduledFlight?,
                            ) : Settings2, ExtendedSettings {

                                // Kept for the same reason as Flight's companion: extensions on
                                // DiversionFlight.Companion need it to exist.
                                companion object

                                // This is the type behind DiversionFlight.rescheduledFlight, since
                                // the nearer nested name wins. It has no rescheduledFlight or
                                // diversionFlights of its own, so nesting stops here: Flight, then
                                // a diversion, then that diversion's reschedule.
                                data class RescheduledFlight(
                                    val __typename: String,
                                    override val aircraftType: String?,
                                    val departureCountryCode: String,
                                    val arrivalCountryCode: String,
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
                                    override val updatedAt: Timestamp2?,
                                    override val isReturnFlight: Boolean?,
                                    val arrivalCityEnglish: String,
                                    override val departureGate: String?,
                                    override val departureTerminal: String?,
                                    override val arrivalGate: String?,
                                    override val arrivalTerminal: String?,
                                    override val totalDelayAtArrivalInMinutes: Int
                                ) : Settings2, RescheduleFields {

                                    // Present so extensions can be attached to this
                                    // RescheduledFlight's companion.
                                    companion object
                                
                                }
                            
                            }

                            // Inside Flight the name RescheduledFlight resolves to this class, not
                            // to the one nested in DiversionFlight. The two share fields but
                            // implement different interfaces (Variant here, RescheduleFields
                            // there), so one can't be passed where the other is expected.
                            data class RescheduledFlight(
                                val __typename: String,
                                override val aircraftType: String?,
                                val departureCountryCode: String,
                                val arrivalCountryCode: String,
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
                                override val updatedAt: Timestamp2?,
                                override val isReturnFlight: Boolean?,
                                val arrivalCityEnglish: String,
                                override val departureGate: String?,
                                override val departureTerminal: String?,
                                override val arrivalGate: String?,
                                override val arrivalTerminal: String?,
                                override val totalDelayAtArrivalInMinutes: Int,
                            ) : Settings2, Variant {

                                // Present so extensions can be attached to this
                                // RescheduledFlight's companion.
                                companion object
                            
                            }
                        
                        }
                    
                    }
                
                }

                /**
                 * Present so extensions can be attached to FlightItem's companion.
                 */
                companion object
            
            }
    }
      /*
      * items may be empty when the device has no trips; nothing here rejects an empty list.
      */
      data class DataContent(
      val items: List<FlightItem>?
    ) {
      /**
       * Latitude and longitude are the only non-nullable fields here, so every item must carry
       * both coordinates. The list fields are nullable, which lets a missing list be told apart
       * from an empty one.
       */
      /*
      * One trip entry for the device. The list properties are typed List<Any?>, so elements may
      * be null and must be type-checked before use. latitude and longitude are plain Doubles
      * with no range check here.
      */
      /*
      * departureList, connectionList, hotels and assistance are nullable but have no
      * default, so callers must pass null explicitly. A null list is distinct from an empty
      * one. actions, alerts and diversions are never null, only possibly empty.
      */
      /*
      * One flight of the device. Its nullable fields, such as flightInfo, nextBestStep and
      * upgradeEligibility, may be null when the response holds no value for them.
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

        /*
        * Present so companion extensions can be declared on FlightItem.
        */
        companion object
          }                /**
                 * reservationStarts and reservationEnds are not checked against each other, so an
                 * end before the start is accepted. Only name and code are required; every other
                 * field may be null.
                 */
                data class Hotel(
                    override val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    override val name: String,
                    val rating: String?,
                    val reservationEnds: CalendarDay,
                    override val reservationStarts: CalendarDay,
                    override val country: String?,
                    val imageUrl: String?,
                    override val code: String
                ) : Placement
                /**
                 * Nothing here requires visibleAt to precede hiddenAt or position to be
                 * non-negative. Values are stored as given.
                 */
                /*
                * No equals or hashCode is overridden here, so two NextBestStep objects are equal
                * only if they are the same instance, even when all fields match. The same holds
                * for FlightItem, DataContent and Data.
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

                    /**
                     * url and exitParams are kept as raw strings, with no parsing or validation.
                     */
                    data class NextBestStepCheckinFlightValues(
                        val __typename: String,
                        override val url: String,
                        override val exitParams: String
                    ) : TimelineEventAdapter, Hyperlink
                                    data class FlightValues(
                        val typename: String,
                        val timelineEventId: String,
                        val flight: Flight,
                    ) : StepValues,
                        Choice {
                        /**
                         * The label shows timelineEventId, not anything from the flight, so two
                         * steps for the same event show the same label.
                         */
                        override val label: String
                        get() {
                            return timelineEventId
                            }
                        override val action: Subsection
                        get() {
                            return flight
                            }

                        /**
                         * Compares typename, timelineEventId and flight, the same three fields
                         * hashCode combines, so equal values always hash alike.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is FlightValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false
                            if (flight != other.flight) return false

                            return true
                        }
                        /**
                         * Folds fields with 31 in declaration order; reordering changes the hash
                         * values but not equality.
                         */
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            result = 31 * result + flight.hashCode()
                            return result
                            }
                        override fun toString(): String {
                            // Prints the type field as "__typename" and prefixes the class name
                            // with "NextBestStep", so the output differs from the property and
                            // class names.
                            return "NextBestStepFlightValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ", flight=" + flight + ")"
                        }
                    
                    }                    data class EventRedirectValues(
                        val typename: String,
                        val timelineEventId: String,
                    ) : StepValues,
                        Note {
                        /**
                         * Carries the timelineEventId string, not a boolean flag.
                         */
                        override val isEnabled: String
                        get() {
                            return timelineEventId
                            }

                        /**
                         * Only the two constructor fields count, since isEnabled is derived from
                         * timelineEventId.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventRedirectValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false

                            return true
                        }
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            return result
                            }
                        override fun toString(): String {
                            return "NextBestStepEventRedirectValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ")"
                        }
                    
                    }                    // The values of a step; which kind they are is told by their __typename.
                    // The values of a step; which kind they are is told by their __typename.
                    sealed interface StepValues : LinkModel
                    /**
                     * Matches a step whose __typename maps to no other class. It is compared by
                     * __typename alone, so two such steps with the same type name are equal. Its
                     * toString prints "OtherValues", the same text TimelineEventOther prints, but
                     * equals still keeps the two classes apart through the is check.
                     */
                    class NextBestStepOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        /**
                         * Same instance returns true at once. A null or another class fails the is
                         * check and returns false.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    
                    }                    class NextBestStepLink(
                        val __typename: String,
                        val url: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepLink) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (url != other.url) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            // The local var takes the property's name. In its own initializer the
                            // name still means the property; on every later line it means the
                            // running hash. Use this.__typename to reach the field from here on.
                            var __typename = __typename.hashCode()
                            // Each field folds in as 31 * hash + next. For example, with hashes 97
                            // and 98 the result is 31 * 97 + 98 = 3105. Int overflow wraps
                            // silently, and the order of fields changes the result.
                            __typename = 31 * __typename + url.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "NextBestStepLinkValues(__typename=" + __typename +
                                ", url=" + url +
                                ")"
                        }

                    
                    }                    class NextBestStepUpsells(
                        val __typename: String,
                        override val timelineEventId: String,
                        override val upsells: List<Upsell>
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, Category {

                        /**
                         * __typename is compared too, so values that match in every other field
                         * but carry different type names are not equal.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepUpsells) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (timelineEventId != other.timelineEventId) {
                                return false
                            }
                            // List equality compares element by element in order. The same upsells
                            // in a different order are not equal.
                            if (upsells != other.upsells) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            __typename = 31 * __typename + timelineEventId.hashCode()
                            __typename = 31 * __typename + upsells.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "NextBestStepUpsellsValues(__typename=" + __typename +
                                ", timelineEventId=" + timelineEventId +
                                ", upsells=" + upsells +
                                ")"
                        }

                    
                    }
                }                class Traveler (
                    val firstName: String,
                    val lastName: String
                ) {

                    /**
                     * Two travelers are equal only when both names match exactly, case included.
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

                    override fun hashCode(): Int {
                        var firstName = firstName.hashCode()
                        firstName = 31 * firstName + lastName.hashCode()
                        return firstName
                    }

                    override fun toString(): String {
                        return "Traveler(firstName=" + firstName +
                            ", lastName=" + lastName +
                            ")"
                    }

                
                }                /**
                 * Compared by type and values. values is compared by content because each
                 * EventValues class defines its own equals.
                 */
                class TimelineEvent(
                    override val type: Destination,
                    override val values: EventValues?
                ) : app.model.Block {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is TimelineEvent) {
                            return false
                        }
                        if (type != other.type) {
                            return false
                        }
                        if (values != other.values) {
                            return false
                        }
                        return true
                    }

                    override fun hashCode(): Int {
                        var type = type.hashCode()
                        // values may be null. A null adds 0, so an event with no values still
                        // hashes by type alone.
                        type = 31 * type + values.hashCode()
                        return type
                    }

                    override fun toString(): String {
                        return "TimelineEvent(type=" + type +
                            ", values=" + values +
                            ")"
                    }

                    // The values of a timeline event; which kind they are is told by their __typename.
                    sealed interface EventValues : EventModel

                    /**
                     * Matches a timeline event whose __typename maps to no other class. Only
                     * __typename is kept and compared.
                     */
                    class TimelineEventOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, EventModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineEventOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    
                    }

                    /**
                     * Check-in values of a timeline event. __typename, isCompleted, exitParams and
                     * link all take part in equality, so a change to any one of them makes two
                     * instances unequal.
                     */
                    class TimelineCheckinFlight(
                        val __typename: String,
                        override val isCompleted: Boolean,
                        val exitParams: String,
                        val link: CheckinLink
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, Toggle, EventModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineCheckinFlight) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (isCompleted != other.isCompleted) {
                                return false
                            }
                            if (exitParams != other.exitParams) {
                                return false
                            }
                            if (link != other.link) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so
                            // isCompleted always changes the hash.
                            __typename = 31 * __typename + isCompleted.hashCode()
                            __typename = 31 * __typename + exitParams.hashCode()
                            __typename = 31 * __typename + link.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "TimelineCheckinFlightValues(__typename=" + __typename +
                                ", isCompleted=" + isCompleted +
                                ", exitParams=" + exitParams +
                                ", link=" + link +
                                ")"
                        }

                        /**
                         * The check-in link. url and eligibilityReason may be null. isEligible is
                         * always present.
                         */
                        class CheckinLink(
                            val __typename: String,
                            val url: String?,
                            val isEligible: Boolean,
                            val eligibilityReason: String?
                        ) {

                            companion object

                            override fun equals(other: Any?): Boolean {
                                if (this === other) {
                                    return true
                                }
                                if (other !is CheckinLink) {
                                    return false
                                }
                                if (__typename != other.__typename) {
                                    return false
                                }
                                if (url != other.url) {
                                    return false
                                }
                                if (isEligible != other.isEligible) {
                                    return false
                                }
                                if (eligibilityReason != other.eligibilityReason) {
                                    return false
                                }
                                return true
                            }

                            override fun hashCode(): Int {
                                var __typename = __typename.hashCode()
                                // url is nullable. Kotlin's hashCode on a null receiver returns 0,
                                // so a missing url adds 0 to the hash instead of throwing. equals
                                // uses != in the same null-safe way.
                                __typename = 31 * __typename + url.hashCode()
                                __typename = 31 * __typename + isEligible.hashCode()
                                // eligibilityReason is nullable too and adds 0 when missing. This
                                // keeps hashCode in step with equals, which treats two nulls as
                                // equal.
                                __typename = 31 * __typename + eligibilityReason.hashCode()
                                return __typename
                            }

                            override fun toString(): String {
                                return "Link(__typename=" + __typename +
                                    ", url=" + url +
                                    ", isEligible=" + isEligible +
                                    ", eligibilityReason=" + eligibilityReason +
                                    ")"
                            }

                        
                        }
                    
                    }
                
                }
      }
                companion object
}        companion object
}

  /*
  * An empty companion object lets extension functions and properties be attached to the class
  * name elsewhere.
  */
  /*
  * Present so extensions can be attached to DeviceTripsQuery's companion.
  */
  /*
  * An empty companion. Extension members written for DeviceTripsQuery.Companion need it to
  * exist.
  */

    /**
     * Stored unchanged with no check, so an empty or unknown id is accepted.
     */
    val deviceId: String = deviceId

}
