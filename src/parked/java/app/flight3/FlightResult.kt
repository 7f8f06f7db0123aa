/*
 * Defines response models grouped under a FlightResult class that implements Query. The class
 * holds an id and a booking update input, a Data tree with a server-result wrapper and a payload
 * whose flight record nests flight, diversion and rescheduled-flight types, a Data2 root, and a
 * Payload with timeline events, travellers and next-best-step values. Most types only store their
 * constructor arguments as vals; the plain classes among them override equals, hashCode and
 * toString by hand, so they compare by field values the way data classes do, mostly by folding
 * fields with a factor of 31. Several flight types also expose their fields again under generic
 * interface names such as header, banner or getPadding, through getters that return a stored
 * field, so code holding only the interface reads flight data under those names.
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
import app.graphql.Query
import app.graphql.QueryData
import app.model.AssistanceFragment
import app.model.FlightFragment
import app.model.FlightStatusFragment
import app.model.RepresentativeFragment
import app.model.ScheduleFragment
import app.model.TripFragment
import app.models.types.BookingUpdateInput
import app.models.types.FlightStatus
import app.models.types.TripRegistrationType
import app.ui.DateTime
import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.Screen
import app.model.FlightFields
import app.model.TitledGroup
import app.model.Variant
import app.model.Choice
import app.model.Hyperlink
import app.model.Note
import app.model.Option
import app.model.Row
import app.models.types.NextStepKind
import app.ui.LocalDay
import app.model.Subsection
import app.model.Block
import app.model.Category
import app.model.EventModel
import app.model.LinkModel
import app.model.Toggle
import app.models.types.Destination
import app.models.types.Upsell
import r3.QueryData as R3QueryData

/*
* id and data are fixed at construction. Data below is the type this class is bound to through
* v_2.
*/
// Response data for a flight result query.
class FlightResult(id: String, members: BookingUpdateInput,
    data: TripInput) : Query {
    val id: String = id
    val data: BookingUpdateInput = members

    /**
     * Data implements QueryData and carries three results. error holds a ServerError, outcome is a
     * nullable Payload and payload is a required one. Readers must treat outcome as absent when it
     * is null, while payload is always set, and nothing here keeps the two Payload values in step.
     * Data has no equals override, so two Data objects compare by identity even when every field
     * matches.
     */
    class Data(error: ServerError,
        val outcome: Payload?,val payload: Payload) : QueryData {
        /**
         * error is taken from the constructor parameter of the same name and, being a val, refers
         * to the same ServerError for the whole life of the Data.
         */
        val error: ServerError = error

        /**
         * ServerError bundles a success flag with an optional Error and an optional FlightData. No
         * rule here ties them together, so success true with a non-null error, or false with a
         * flight, can both be built, and readers must check each field. It has no equals override
         * and compares by identity, unlike its nested Error, which compares by code.
         */
        class ServerError(success: Boolean, error: Error?, flight: FlightData?) {
            val success: Boolean = success
            val error: Error? = error
            val flight: FlightData? = flight

            /**
             * Error wraps a single TripRegistrationType code. Its hand-written equals, hashCode
             * and toString make it behave like a one-field data class.
             */
            class Error(code: TripRegistrationType) {
                val code: TripRegistrationType = code

                /**
                 * Equality is by code alone: two separate Error instances with the same code are
                 * equal. The identity check only short-circuits comparing an object with itself,
                 * and anything that is not an Error, null included, is unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Error) return false

                    if (this.code != other.code) return false

                    return true
                }

                /**
                 * Returns the code's own hash, so two Errors that are equal by code always hash
                 * the same, as hash sets and map keys require.
                 */
                override fun hashCode(): Int {
                    return code.hashCode()
                }

                /**
                 * Prints Error(code=...) using the code's toString. The two Payload Error classes
                 * below print the same text, so a log line does not show which Error class it came
                 * from.
                 */
                override fun toString(): String {
                    return "Error(code=$code)"
                }
            
            }

            /**
             * FlightData implements TripFragment and stores every argument unchanged. Its list
             * fields are non-null and typed List<Any>, so having no entries is expressed as an
             * empty list, and each element must be checked or cast by the reader. It has no equals
             * override, so two FlightData objects compare by identity, unlike the nested classes
             * that define value equality.
             */
            class FlightData(
                __typename: String,
                id: String,
                source: BookingSource,
                confirmationCode: String,
                bookingType: BookingType,
                title: String,
                startsAt: Timestamp,
                endsAt: Timestamp,
                startDate: DateTime,
                endDate: DateTime,
                segments: List<Any>,
                excursions: List<Any>,
                passengers: List<Any>,
                ancillaries: List<Any>,
                notices: List<Any>,
                assistance: Assistance?,
                documents: List<Any>
            ) : TripFragment {
                /**
                 * __typename is kept exactly as received, and nothing here checks it against a
                 * known type name.
                 */
                val __typename: String = __typename
                val id: String = id
                val source: BookingSource = source
                val confirmationCode: String = confirmationCode
                val bookingType: BookingType = bookingType
                val title: String = title
                /**
                 * startsAt and endsAt are Timestamps, while startDate and endDate are DateTimes.
                 * The two pairs are stored independently, and nothing checks that an end comes
                 * after its start or that the pairs agree with each other.
                 */
                val startsAt: Timestamp = startsAt
                val endsAt: Timestamp = endsAt
                val startDate: DateTime = startDate
                val endDate: DateTime = endDate
                /**
                 * segments, excursions, passengers, ancillaries, notices and documents all accept
                 * any element type, so putting Excursion objects into excursions is neither
                 * required nor checked.
                 */
                val segments: List<Any> = segments
                val excursions: List<Any> = excursions
                val passengers: List<Any> = passengers
                val ancillaries: List<Any> = ancillaries
                val notices: List<Any> = notices
                /**
                 * assistance is the only nullable field of FlightData and the only one typed with
                 * a class nested in it.
                 */
                val assistance: Assistance? = assistance
                val documents: List<Any> = documents

                /**
                 * Assistance implements AssistanceFragment through three overrides, while
                 * __typename stays a plain val. destinationPhoneNumber may be null, and
                 * destinationRepresentatives is a non-null list that may be empty.
                 */
                class Assistance(
                    __typename: String,
                    chatEnabled: Boolean,
                    destinationPhoneNumber: String?,
                    destinationRepresentatives: List<DestinationRepresentative>
                ) : AssistanceFragment {
                    val __typename: String = __typename
                    override val chatEnabled: Boolean = chatEnabled
                    override val destinationPhoneNumber: String? = destinationPhoneNumber
                    override val destinationRepresentatives: List<DestinationRepresentative> =
                        destinationRepresentatives

                    /**
                     * Compares __typename first and then each field in turn, stopping at the first
                     * difference. The representative lists compare element by element in order
                     * through DestinationRepresentative.equals, so the same people in a different
                     * order are unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Assistance) return false

                        if (this.__typename != other.__typename) return false
                        if (this.chatEnabled != other.chatEnabled) return false
                        if (this.destinationPhoneNumber != other.destinationPhoneNumber) return false
                        if (this.destinationRepresentatives != other.destinationRepresentatives) return false

                        return true
                    }

                    /**
                     * Folds the fields with a factor of 31 in the same order as equals, and a null
                     * phone number contributes 0. With chatEnabled true and no phone the result is
                     * ((h*31 + 1231)*31 + 0)*31 + r, where h is the __typename hash, 1231 is
                     * true.hashCode() and r is the list hash; with chatEnabled false, 1231 becomes
                     * 1237. Int overflow wraps around and only changes the value.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + chatEnabled.hashCode()
                        result = result * 31 + (destinationPhoneNumber?.hashCode() ?: 0)
                        result = result * 31 + destinationRepresentatives.hashCode()
                        return result
                    }

                    /**
                     * The representatives print through the list's toString, which calls
                     * DestinationRepresentative.toString and, from there, Schedule.toString, so
                     * one Assistance line contains every schedule.
                     */
                    override fun toString(): String {
                        return "Assistance(__typename=${__typename}, chatEnabled=$chatEnabled, " +
                            "destinationPhoneNumber=$destinationPhoneNumber, " +
                            "destinationRepresentatives=$destinationRepresentatives)"
                    }

                    /**
                     * DestinationRepresentative implements RepresentativeFragment for four of its
                     * five fields. phoneNumber is a plain val, so it can be read only through this
                     * class.
                     */
                    class DestinationRepresentative(
                        firstName: String,
                        lastName: String,
                        imageUrl: String?,
                        phoneNumber: String?,
                        schedules: List<Schedule>
                    ) : RepresentativeFragment {
                        override val firstName: String = firstName
                        override val lastName: String = lastName
                        override val imageUrl: String? = imageUrl
                        val phoneNumber: String? = phoneNumber
                        override val schedules: List<Schedule> = schedules

                        /**
                         * All five fields take part. For the nullable imageUrl and phoneNumber two
                         * nulls compare equal, and schedules compare in order through
                         * Schedule.equals.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is DestinationRepresentative) return false

                            if (this.firstName != other.firstName) return false
                            if (this.lastName != other.lastName) return false
                            if (this.imageUrl != other.imageUrl) return false
                            if (this.phoneNumber != other.phoneNumber) return false
                            if (this.schedules != other.schedules) return false

                            return true
                        }

                        /**
                         * Uses the same 31-fold as Assistance, with 0 for a null imageUrl or
                         * phoneNumber. With both null, name hashes a and b and schedule hash s,
                         * the result is (((a*31 + b)*31 + 0)*31 + 0)*31 + s.
                         */
                        override fun hashCode(): Int {
                            var result = firstName.hashCode()
                            result = result * 31 + lastName.hashCode()
                            result = result * 31 + (imageUrl?.hashCode() ?: 0)
                            result = result * 31 + (phoneNumber?.hashCode() ?: 0)
                            result = result * 31 + schedules.hashCode()
                            return result
                        }

                        /**
                         * Prints all five fields, and the schedules print through
                         * Schedule.toString inside the list's brackets.
                         */
                        override fun toString(): String {
                            return "DestinationRepresentative(firstName=$firstName, lastName=$lastName, " +
                                "imageUrl=$imageUrl, phoneNumber=$phoneNumber, schedules=$schedules)"
                        }

                        /**
                         * Schedule implements ScheduleFragment for all three fields. location may
                         * be null while both local times are required, and nothing checks that
                         * localEndsAt comes after localStartsAt.
                         */
                        class Schedule(
                            location: String?,
                            localStartsAt: Timestamp,
                            localEndsAt: Timestamp
                        ) : ScheduleFragment {
                            override val location: String? = location
                            override val localStartsAt: Timestamp = localStartsAt
                            override val localEndsAt: Timestamp = localEndsAt

                            /**
                             * Two schedules are equal when location, start and end all match; a
                             * null location equals only another null location.
                             */
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is Schedule) return false

                                if (this.location != other.location) return false
                                if (this.localStartsAt != other.localStartsAt) return false
                                if (this.localEndsAt != other.localEndsAt) return false

                                return true
                            }

                            /**
                             * Starts from the location hash, or 0 when location is null, and then
                             * folds in the two times. With a null location the result is (0*31 +
                             * s)*31 + e, which is s*31 + e, where s and e are the hashes of the
                             * start and end.
                             */
                            override fun hashCode(): Int {
                                var result = location?.hashCode() ?: 0
                                result = result * 31 + localStartsAt.hashCode()
                                result = result * 31 + localEndsAt.hashCode()
                                return result
                            }

                            /**
                             * Prints location and both local times; a null location appears as
                             * location=null.
                             */
                            override fun toString(): String {
                                return "Schedule(location=$location, localStartsAt=$localStartsAt, " +
                                    "localEndsAt=$localEndsAt)"
                            }
                        
                        }
                    
                    }

                    /**
                     * The companion of Assistance comes after its nested classes. Its position has
                     * no effect, and it has no members.
                     */
                    companion object
                
                }

                /**
                 * Excursion holds a required name with an optional imageUrl and url and implements
                 * no interface. Equality is by all three values.
                 */
                class Excursion(name: String, imageUrl: String?, url: String?) {
                    val name: String = name
                    val imageUrl: String? = imageUrl
                    val url: String? = url

                    /**
                     * name must match, and each nullable field must match with null equal only to
                     * null, so an Excursion with a url never equals one without.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Excursion) return false

                        if (this.name != other.name) return false
                        if (this.imageUrl != other.imageUrl) return false
                        if (this.url != other.url) return false

                        return true
                    }

                    /**
                     * Starts from the name hash and folds in the two optional fields, using 0 for
                     * null. With both null the result is (n*31 + 0)*31 + 0, which is n*961, where
                     * n is the name hash.
                     */
                    override fun hashCode(): Int {
                        var result = name.hashCode()
                        result = result * 31 + (imageUrl?.hashCode() ?: 0)
                        result = result * 31 + (url?.hashCode() ?: 0)
                        return result
                    }

                    /**
                     * Prints all three fields, with null values shown as null.
                     */
                    override fun toString(): String {
                        return "Excursion(name=$name, imageUrl=$imageUrl, url=$url)"
                    }
                
                }

                /**
                 * Flight implements FlightFragment and FlightStatusFragment, and only some of its
                 * properties are overrides; the rest can be read only through this class. Its
                 * field names differ from the other flight types, for example departureScheduledAt
                 * rather than scheduledDepartureAt, and it adds day offsets, a stop count, a
                 * baggage claim and separate cancelled, diverted and delayed flags. Those flags
                 * are stored independently, so nothing keeps delayed consistent with the estimated
                 * times. id is nullable here.
                 */
                class Flight(
                    __typename: String,
                    id: String?,
                    departureCountryCode: String,
                    arrivalCountryCode: String,
                    operatingCarrierName: String,
                    operatingCarrier: String,
                    departureAirportCode: String,
                    departureCity: String,
                    departureScheduledAt: Timestamp,
                    departureEstimatedAt: Timestamp?,
                    departureActualAt: Timestamp?,
                    arrivalAirportCode: String,
                    arrivalDayOffset: Int,
                    arrivalCity: String,
                    arrivalScheduledAt: Timestamp,
                    arrivalEstimatedAt: Timestamp?,
                    arrivalActualAt: Timestamp?,
                    arrivalStatus: FlightStatus,
                    departureGate: String?,
                    departureDayOffset: Int,
                    departureStatus: FlightStatus,
                    cancelled: Boolean,
                    diverted: Boolean,
                    delayed: Boolean,
                    flightDesignator: String,
                    departureDate: DateTime?,
                    checkInOpen: Boolean?,
                    arrivalCityEnglish: String,
                    arrivalGate: String?,
                    departureTerminal: String?,
                    arrivalTerminal: String?,
                    baggageClaim: String?,
                    stopCount: Int,
                    segmentInfo: SegmentInfo?,
                    diversionFlights: List<Any>
                ) : FlightFragment, FlightStatusFragment {
                    val __typename: String = __typename
                    val id: String? = id
                    override val departureCountryCode: String = departureCountryCode
                    val arrivalCountryCode: String = arrivalCountryCode
                    val operatingCarrierName: String = operatingCarrierName
                    val operatingCarrier: String = operatingCarrier
                    val departureAirportCode: String = departureAirportCode
                    override val departureCity: String = departureCity
                    val departureScheduledAt: Timestamp = departureScheduledAt
                    val departureEstimatedAt: Timestamp? = departureEstimatedAt
                    val departureActualAt: Timestamp? = departureActualAt
                    override val arrivalAirportCode: String = arrivalAirportCode
                    // arrivalDayOffset is an Int with no range check and is stored as given, zero
                    // and negative values included.
                    override val arrivalDayOffset: Int = arrivalDayOffset
                    override val arrivalCity: String = arrivalCity
                    val arrivalScheduledAt: Timestamp = arrivalScheduledAt
                    val arrivalEstimatedAt: Timestamp? = arrivalEstimatedAt
                    override val arrivalActualAt: Timestamp? = arrivalActualAt
                    val arrivalStatus: FlightStatus = arrivalStatus
                    override val departureGate: String? = departureGate
                    // departureDayOffset follows the same rule as arrivalDayOffset: no range
                    // check, and nothing relates the two offsets to each other.
                    override val departureDayOffset: Int = departureDayOffset
                    override val departureStatus: FlightStatus = departureStatus
                    val cancelled: Boolean = cancelled
                    override val diverted: Boolean = diverted
                    val delayed: Boolean = delayed
                    override val flightDesignator: String = flightDesignator
                    override val departureDate: DateTime? = departureDate
                    val checkInOpen: Boolean? = checkInOpen
                    val arrivalCityEnglish: String = arrivalCityEnglish
                    override val arrivalGate: String? = arrivalGate
                    val departureTerminal: String? = departureTerminal
                    override val arrivalTerminal: String? = arrivalTerminal
                    val baggageClaim: String? = baggageClaim
                    // stopCount is stored as given and is never compared with other fields, so it
                    // need not match anything else in the record.
                    val stopCount: Int = stopCount
                    override val segmentInfo: SegmentInfo? = segmentInfo
                    // diversionFlights is a non-null List<Any>, so an empty list means no
                    // diversions and elements need a cast. The diverted flag is stored separately
                    // and is not derived from this list.
                    val diversionFlights: List<Any> = diversionFlights

                    // Compares every constructor field in declaration order and returns false at
                    // the first mismatch. Nullable fields compare null equal only to null, and the
                    // diversion list compares element by element in order.
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Flight) return false

                        if (this.__typename != other.__typename) return false
                        if (this.id != other.id) return false
                        if (this.departureCountryCode != other.departureCountryCode) return false
                        if (this.arrivalCountryCode != other.arrivalCountryCode) return false
                        if (this.operatingCarrierName != other.operatingCarrierName) return false
                        if (this.operatingCarrier != other.operatingCarrier) return false
                        if (this.departureAirportCode != other.departureAirportCode) return false
                        if (this.departureCity != other.departureCity) return false
                        if (this.departureScheduledAt != other.departureScheduledAt) return false
                        if (this.departureEstimatedAt != other.departureEstimatedAt) return false
                        if (this.departureActualAt != other.departureActualAt) return false
                        if (this.arrivalAirportCode != other.arrivalAirportCode) return false
                        if (this.arrivalDayOffset != other.arrivalDayOffset) return false
                        if (this.arrivalCity != other.arrivalCity) return false
                        if (this.arrivalScheduledAt != other.arrivalScheduledAt) return false
                        if (this.arrivalEstimatedAt != other.arrivalEstimatedAt) return false
                        if (this.arrivalActualAt != other.arrivalActualAt) return false
                        if (this.arrivalStatus != other.arrivalStatus) return false
                        if (this.departureGate != other.departureGate) return false
                        if (this.departureDayOffset != other.departureDayOffset) return false
                        if (this.departureStatus != other.departureStatus) return false
                        if (this.cancelled != other.cancelled) return false
                        if (this.diverted != other.diverted) return false
                        if (this.delayed != other.delayed) return false
                        if (this.flightDesignator != other.flightDesignator) return false
                        if (this.departureDate != other.departureDate) return false
                        if (this.checkInOpen != other.checkInOpen) return false
                        if (this.arrivalCityEnglish != other.arrivalCityEnglish) return false
                        if (this.arrivalGate != other.arrivalGate) return false
                        if (this.departureTerminal != other.departureTerminal) return false
                        if (this.arrivalTerminal != other.arrivalTerminal) return false
                        if (this.baggageClaim != other.baggageClaim) return false
                        if (this.stopCount != other.stopCount) return false
                        if (this.segmentInfo != other.segmentInfo) return false
                        if (this.diversionFlights != other.diversionFlights) return false

                        return true
                    }

                    // Builds a list of all fields and returns its hashCode. By the List contract
                    // that hash starts at 1 and computes 31*h plus each element's hash, using 0
                    // for null, so a null id contributes 0 in second place. Int and Boolean fields
                    // are boxed for the list. The result differs numerically from the hand-written
                    // folds in this file but stays consistent with equals, because it uses the
                    // same fields. A new list is allocated on every call.
                    override fun hashCode(): Int {
                        return listOf(
                            __typename, id, departureCountryCode, arrivalCountryCode,
                            operatingCarrierName, operatingCarrier, departureAirportCode,
                            departureCity, departureScheduledAt, departureEstimatedAt,
                            departureActualAt, arrivalAirportCode, arrivalDayOffset, arrivalCity,
                            arrivalScheduledAt, arrivalEstimatedAt, arrivalActualAt, arrivalStatus,
                            departureGate, departureDayOffset, departureStatus, cancelled,
                            diverted, delayed, flightDesignator, departureDate, checkInOpen,
                            arrivalCityEnglish, arrivalGate, departureTerminal, arrivalTerminal,
                            baggageClaim, stopCount, segmentInfo, diversionFlights
                        ).hashCode()
                    }

                    // Empty companion of Flight, declared after its members.
                    companion object
                
                }

                /**
                 * Empty companion of FlightData, declared after all its nested classes.
                 */
                companion object
            
            }
        
        }
        /*
        * Result of the query: whether it succeeded, the error and the flight.
        */
        class Payload(
            val success: Boolean,
            val error: Error?,
            val flight: FlightRecord?) {

            /**
             * This Error is a data class whose code is an ErrorCode2, distinct from
             * ServerError.Error, whose code is a TripRegistrationType. The hand-written members
             * below replace the generated ones and give the same results.
             */
            data class Error(
                val code: ErrorCode2)
{
                /**
                 * Equal when the codes are equal. An object of any other class, including
                 * ServerError.Error with a matching-looking code, is unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Error) return false
                    return code == other.code
                }

                /**
                 * Hash of the code alone, which matches the single-field equality above.
                 */
                override fun hashCode(): Int {
                    return code.hashCode()
                }

                /**
                 * Prints the same text as the other Error classes in this file.
                 */
                override fun toString(): String {
                    return "Error(code=$code)"
                }
            
            }
            /**
             * FlightRecord implements Placement. Its list fields are nullable lists of nullable
             * Any elements, so readers must handle a null list, an empty list and null entries as
             * three separate cases. latitude and longitude are plain Doubles with no range check.
             * As a plain class without equals, it compares by identity.
             */
            class FlightRecord(
                val __typename: String,
                val flightNumber: String,
                val status: BookingType?,
                val airline: String,
                val airline2: BookingSource?,
                val airlineCode: String,
                val latitude: Double,
                val longitude: Double,
                val checkIn: Timestamp2?,
                val arrivalTime: Timestamp2?,
                val stops: List<Any?>?,
                val actions: List<Any?>?,
                val codes: List<Any?>?,
                val alerts: List<Any?>?,
                val notes: List<Any?>?,
                val assistance: Assistance?,
                val alerts2: List<Any?>?,
            ) : Placement {

                /**
                 * Empty companion of FlightRecord, declared before its nested classes.
                 */
                companion object

                /**
                 * Flight is a data class implementing Screen and TitledGroup, and only some of its
                 * properties are overrides. The generated equals and hashCode use every
                 * constructor property, including the nullable rescheduledFlight and the
                 * diversionFlights list. That list is typed List<Any?>, so its entries are untyped
                 * and may be null, even though DiversionFlight is declared just below.
                 */
                data class Flight(
                    val __typename: String,
                    override val aircraftType: String?,
                    val departureCountryCode: String,
                    override val arrivalCountryCode: String,
                    override val operatingCarrierName: String,
                    override val operatingCarrier: String,
                    override val departureAirportCode: String,
                    val departureCity: String,
                    override val scheduledDepartureAt: Timestamp,
                    override val estimatedDepartureAt: Timestamp?,
                    override val actualDepartureAt: Timestamp?,
                    val arrivalAirportCode: String,
                    val durationInMinutes: Int,
                    val arrivalCity: String,
                    override val scheduledArrivalAt: Timestamp,
                    override val estimatedArrivalAt: Timestamp?,
                    val actualArrivalAt: Timestamp?,
                    override val arrivalStatus: FlightStatus,
                    val delayReasonText: String?,
                    val delayAtArrivalInMinutes: Int,
                    val departureStatus: FlightStatus,
                    override val isCancelled: Boolean,
                    val isPrepose: Boolean,
                    override val isCodeShare: Boolean,
                    val flightDesignator: String,
                    val updatedAt: Timestamp2?,
                    override val isReturnFlight: Boolean?,
                    override val arrivalCityEnglish: String,
                    val departureGate: String?,
                    override val departureTerminal: String?,
                    val arrivalGate: String?,
                    override val arrivalTerminal: String?,
                    override val totalDelayAtArrivalInMinutes: Int,
                    val rescheduledFlight: RescheduledFlight?,
                    override val diversionFlights: List<Any?>,
                ) : Screen, TitledGroup {

                    // Empty companion of Flight, placed between its constructor and its nested
                    // DiversionFlight.
                    companion object

                    // DiversionFlight is a data class implementing FlightFields and
                    // ExtendedSettings, but none of its constructor properties are overrides. The
                    // interface members are the getters below, and each returns one stored field
                    // under another name. Its flags are named cancelled, prepose and codeShare
                    // rather than with an is prefix, and rescheduleInfo holds its optional
                    // reschedule.
                    data class DiversionFlight(
                        val __typename: String,
                        val aircraftType: String?,
                        val departureCountryCode: String,
                        val arrivalCountryCode: String,
                        val operatingCarrierName: String,
                        val operatingCarrier: String,
                        val departureAirportCode: String,
                        val departureCity: String,
                        val scheduledDepartureAt: Timestamp,
                        val estimatedDepartureAt: Timestamp?,
                        val actualDepartureAt: Timestamp?,
                        val arrivalAirportCode: String,
                        val durationInMinutes: Int,
                        val arrivalCity: String,
                        val scheduledArrivalAt: Timestamp,
                        val estimatedArrivalAt: Timestamp?,
                        val actualArrivalAt: Timestamp?,
                        val arrivalStatus: FlightStatus,
                        val delayReasonText: String?,
                        val delayAtArrivalInMinutes: Int,
                        val departureStatus: FlightStatus,
                        val cancelled: Boolean,
                        val prepose: Boolean,
                        val codeShare: Boolean,
                        val flightDesignator: String,
                        val updatedAt: Timestamp2?,
                        val isReturnFlight: Boolean?,
                        val arrivalCityEnglish: String,
                        val departureGate: String?,
                        val departureTerminal: String?,
                        val arrivalGate: String?,
                        val arrivalTerminal: String?,
                        val totalDelayAtArrivalInMinutes: Int,
                        val rescheduleInfo: RescheduledDiversionFlight?,
                    ) : FlightFields, ExtendedSettings {

                        companion object

                        // header returns arrivalCity. Each getter below reads a stored val on
                        // every call, with no conversion or cache, so its result always matches
                        // the constructor argument. Renaming or retyping a field means updating
                        // the getter that maps to it.
                        override val header: String
                            get() = arrivalCity
                        // footer returns departureGate and is null whenever the gate is null.
                        override val footer: String?
                            get() = departureGate
                        // version returns the duration unchanged; for example durationInMinutes =
                        // 95 gives version 95.
                        override val version: Int
                            get() = durationInMinutes
                        // banner returns actualArrivalAt, so it is null whenever that field is.
                        override val banner: Timestamp?
                            get() = actualArrivalAt
                        // language returns departureCity unchanged.
                        override val language: String
                            get() = departureCity
                        // timeout returns delayAtArrivalInMinutes unchanged, zero or negative
                        // values included.
                        override val timeout: Int
                            get() = delayAtArrivalInMinutes
                        // layout returns departureStatus; arrivalStatus has no getter in this
                        // class.
                        override val layout: FlightStatus
                            get() = departureStatus
                        // rescheduleFields returns rescheduleInfo as a RescheduleFields, and a
                        // null rescheduleInfo stays null.
                        override val rescheduleFields: RescheduleFields?
                            get() = rescheduleInfo
                        // heading returns updatedAt, which may be null.
                        override val heading: Timestamp2?
                            get() = updatedAt
                        // tag returns the prepose flag.
                        override val tag: Boolean
                            get() = prepose
                        // kind returns delayReasonText and is null when no reason text was given.
                        override val kind: String?
                            get() = delayReasonText
                        // fontFamily returns arrivalAirportCode.
                        override val fontFamily: String
                            get() = arrivalAirportCode
                        // background returns arrivalGate and is nullable like the gate.
                        override val background: String?
                            get() = arrivalGate
                        // border returns flightDesignator.
                        override val border: String
                            get() = flightDesignator
                        // textColor returns operatingCarrier, the carrier field, while icon below
                        // returns operatingCarrierName.
                        override val textColor: String
                            get() = operatingCarrier
                        // opacity returns scheduledArrivalAt, and scale below returns
                        // scheduledDepartureAt; both are required Timestamps.
                        override val opacity: Timestamp
                            get() = scheduledArrivalAt
                        // subtitle returns aircraftType and is null when aircraftType is null.
                        override val subtitle: String?
                            get() = aircraftType
                        // icon returns operatingCarrierName.
                        override val icon: String
                            get() = operatingCarrierName
                        // isHighlighted returns the codeShare flag.
                        override val isHighlighted: Boolean
                            get() = codeShare
                        // scale returns scheduledDepartureAt.
                        override val scale: Timestamp
                            get() = scheduledDepartureAt

                        // Compares every constructor field in order and returns false at the first
                        // difference. Nullable fields compare null equal only to null, and
                        // rescheduleInfo compares through its own equals. Because this replaces
                        // the generated equals, a new constructor field must be added here by
                        // hand, or two diversions differing only in that field will compare equal.
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is DiversionFlight) {
                                return false
                            }
                            if (this.__typename != other.__typename) {
                                return false
                            }
                            if (this.aircraftType != other.aircraftType) {
                                return false
                            }
                            if (this.departureCountryCode != other.departureCountryCode) {
                                return false
                            }
                            if (this.arrivalCountryCode != other.arrivalCountryCode) {
                                return false
                            }
                            if (this.operatingCarrierName != other.operatingCarrierName) {
                                return false
                            }
                            if (this.operatingCarrier != other.operatingCarrier) {
                                return false
                            }
                            if (this.departureAirportCode != other.departureAirportCode) {
                                return false
                            }
                            if (this.departureCity != other.departureCity) {
                                return false
                            }
                            if (this.scheduledDepartureAt != other.scheduledDepartureAt) {
                                return false
                            }
                            if (this.estimatedDepartureAt != other.estimatedDepartureAt) {
                                return false
                            }
                            if (this.actualDepartureAt != other.actualDepartureAt) {
                                return false
                            }
                            if (this.arrivalAirportCode != other.arrivalAirportCode) {
                                return false
                            }
                            if (this.durationInMinutes != other.durationInMinutes) {
                                return false
                            }
                            if (this.arrivalCity != other.arrivalCity) {
                                return false
                            }
                            if (this.scheduledArrivalAt != other.scheduledArrivalAt) {
                                return false
                            }
                            if (this.estimatedArrivalAt != other.estimatedArrivalAt) {
                                return false
                            }
                            if (this.actualArrivalAt != other.actualArrivalAt) {
                                return false
                            }
                            if (this.arrivalStatus != other.arrivalStatus) {
                                return false
                            }
                            if (this.delayReasonText != other.delayReasonText) {
                                return false
                            }
                            if (this.delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) {
                                return false
                            }
                            if (this.departureStatus != other.departureStatus) {
                                return false
                            }
                            if (this.cancelled != other.cancelled) {
                                return false
                            }
                            if (this.prepose != other.prepose) {
                                return false
                            }
                            if (this.codeShare != other.codeShare) {
                                return false
                            }
                            if (this.flightDesignator != other.flightDesignator) {
                                return false
                            }
                            if (this.updatedAt != other.updatedAt) {
                                return false
                            }
                            if (this.isReturnFlight != other.isReturnFlight) {
                                return false
                            }
                            if (this.arrivalCityEnglish != other.arrivalCityEnglish) {
                                return false
                            }
                            if (this.departureGate != other.departureGate) {
                                return false
                            }
                            if (this.departureTerminal != other.departureTerminal) {
                                return false
                            }
                            if (this.arrivalGate != other.arrivalGate) {
                                return false
                            }
                            if (this.arrivalTerminal != other.arrivalTerminal) {
                                return false
                            }
                            if (this.totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) {
                                return false
                            }
                            if (this.rescheduleInfo != other.rescheduleInfo) {
                                return false
                            }
                            return true
                        }

                        // Starts from 0, so the first step yields just the __typename hash, and
                        // then folds each field with a factor of 31 in the same order as equals,
                        // using 0 for nulls. With aircraftType null, the first three steps give
                        // ((0*31 + t)*31 + 0)*31 + d, where t and d are the hashes of __typename
                        // and departureCountryCode. A field folded in here must also be compared
                        // in equals, or equal objects could hash differently.
                        override fun hashCode(): Int {
                            var result: Int = 0
                            result = result * 31 + this.__typename.hashCode()
                            result = result * 31 + (this.aircraftType?.hashCode() ?: 0)
                            result = result * 31 + this.departureCountryCode.hashCode()
                            result = result * 31 + this.arrivalCountryCode.hashCode()
                            result = result * 31 + this.operatingCarrierName.hashCode()
                            result = result * 31 + this.operatingCarrier.hashCode()
                            result = result * 31 + this.departureAirportCode.hashCode()
                            result = result * 31 + this.departureCity.hashCode()
                            result = result * 31 + this.scheduledDepartureAt.hashCode()
                            result = result * 31 + (this.estimatedDepartureAt?.hashCode() ?: 0)
                            result = result * 31 + (this.actualDepartureAt?.hashCode() ?: 0)
                            result = result * 31 + this.arrivalAirportCode.hashCode()
                            result = result * 31 + this.durationInMinutes.hashCode()
                            result = result * 31 + this.arrivalCity.hashCode()
                            result = result * 31 + this.scheduledArrivalAt.hashCode()
                            result = result * 31 + (this.estimatedArrivalAt?.hashCode() ?: 0)
                            result = result * 31 + (this.actualArrivalAt?.hashCode() ?: 0)
                            result = result * 31 + this.arrivalStatus.hashCode()
                            result = result * 31 + (this.delayReasonText?.hashCode() ?: 0)
                            result = result * 31 + this.delayAtArrivalInMinutes.hashCode()
                            result = result * 31 + this.departureStatus.hashCode()
                            result = result * 31 + this.cancelled.hashCode()
                            result = result * 31 + this.prepose.hashCode()
                            result = result * 31 + this.codeShare.hashCode()
                            result = result * 31 + this.flightDesignator.hashCode()
                            result = result * 31 + (this.updatedAt?.hashCode() ?: 0)
                            result = result * 31 + (this.isReturnFlight?.hashCode() ?: 0)
                            result = result * 31 + this.arrivalCityEnglish.hashCode()
                            result = result * 31 + (this.departureGate?.hashCode() ?: 0)
                            result = result * 31 + (this.departureTerminal?.hashCode() ?: 0)
                            result = result * 31 + (this.arrivalGate?.hashCode() ?: 0)
                            result = result * 31 + (this.arrivalTerminal?.hashCode() ?: 0)
                            result = result * 31 + this.totalDelayAtArrivalInMinutes.hashCode()
                            result = result * 31 + (this.rescheduleInfo?.hashCode() ?: 0)
                            return result
                        }

                        // isCancelled is a function that returns cancelled; unlike isHighlighted
                        // above, it is not an overridden property.
                        override fun isCancelled(): Boolean = cancelled
                    
                    }
                
                }
            
            }
            /**
             * This Flight is a data class implementing Status. stops, actions and notes override
             * with typed ServiceData element types, while codes, alerts and alerts2 stay plain
             * vals. It holds __typename and typename as two separate required strings, and nothing
             * keeps them equal. status and airline2 are non-null here, unlike in FlightRecord.
             */
            data class Flight(
                override val __typename: String,
                val flightNumber: String,
                val status: BookingType,
                val airline: String,
                val airline2: BookingSource,
                val airlineCode: String,
                val latitude: Double,
                val longitude: Double,
                val checkIn: Timestamp2?,
                val arrivalTime: Timestamp2?,
                override val stops: List<ServiceData.Stop>?,
                override val actions: List<ServiceData.Action>?,
                val codes: List<ServiceData.Code2>?,
                val alerts: List<ServiceData.Alert>?,
                override val notes: List<ServiceData.Note>?,
                val assistance: Assistance?,
                val alerts2: List<ServiceData.Alert>?,
                val typename: String) : Status {
                /**
                 * The nested Flight has every flight field, most of them overrides of Screen and
                 * TitledGroup, with isPrepose and totalDelayAtArrivalInMinutes as plain vals.
                 * excursion is required, so this Flight cannot be built without one. It has no
                 * reschedule or diversion field; DiversionFlight is nested inside it as a separate
                 * type.
                 */
                data class Flight(
                    override val __typename: String,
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
                    val isPrepose: Boolean,
                    override val isCodeShare: Boolean,
                    override val flightDesignator: String,
                    override val updatedAt: Timestamp2?,
                    override val isReturnFlight: Boolean?,
                    override val arrivalCityEnglish: String,
                    override val departureGate: String?,
                    override val departureTerminal: String?,
                    override val arrivalGate: String?,
                    override val arrivalTerminal: String?,
                    val totalDelayAtArrivalInMinutes: Int,
                    val excursion: Excursion,
                ) : Screen, TitledGroup {
                    // Every property of this DiversionFlight except rescheduledFlight overrides
                    // FlightFields or ExtendedSettings. rescheduledFlight is non-null, so a
                    // diversion of this kind always carries a reschedule.
                    data class DiversionFlight(
                        override val __typename: String,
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
                        override val updatedAt: Timestamp2?,
                        override val isReturnFlight: Boolean?,
                        override val arrivalCityEnglish: String,
                        override val departureGate: String?,
                        override val departureTerminal: String?,
                        override val arrivalGate: String?,
                        override val arrivalTerminal: String?,
                        override val totalDelayAtArrivalInMinutes: Int,
                        val rescheduledFlight: RescheduledFlight,
                    ) : FlightFields, ExtendedSettings {
                        // A single string with the same fields in the same order as the
                        // constructor, so a field added to the constructor must be added here by
                        // hand. The reschedule prints through its own toString, so the output
                        // embeds a complete RescheduledFlight(...) block.
                        override fun toString() = "DiversionFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, rescheduledFlight=$rescheduledFlight)"

                        // Implements FlightFields as DiversionFlight does, but Placement in place of
                        // ExtendedSettings, so it can be passed wherever FlightFields is expected. It
                        // holds no further nested flight, so the chain ends at this level.
                        data class RescheduledFlight(
                            override val __typename: String,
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
                            override val updatedAt: Timestamp2?,
                            override val isReturnFlight: Boolean?,
                            override val arrivalCityEnglish: String,
                            override val departureGate: String?,
                            override val departureTerminal: String?,
                            override val arrivalGate: String?,
                            override val arrivalTerminal: String?,
                            override val totalDelayAtArrivalInMinutes: Int,
                        ) : FlightFields, Placement {
                            // Lists the same fields in the same order as its constructor; with no
                            // nested object, the output is a single flat block.
                            override fun toString() = "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"

                            // Empty companion of RescheduledFlight; it adds nothing to equals,
                            // hashCode or toString.
                            companion object
                        
                        }

                        // Empty companion of DiversionFlight.
                        companion object
                    
                    }

                    companion object
                
                }

                /**
                 * Empty companion of Payload.Flight. The FlightDetails that follows stores every
                 * field as a plain val and overrides nothing from Screen or TitledGroup in its
                 * constructor. It names its flag cancelled, where several flight types in this
                 * file use isCancelled.
                 */
                companion object
                            /**
                 * Flight data with the same fields as [RescheduledFlight].
                 */
                data class FlightDetails(
                    val __typename: String,
                    val aircraftType: String?,
                    val departureCountryCode: String,
                    val arrivalCountryCode: String,
                    val operatingCarrierName: String,
                    val operatingCarrier: String,
                    val departureAirportCode: String,
                    val departureCity: String,
                    val scheduledDepartureAt: Timestamp,
                    val estimatedDepartureAt: Timestamp?,
                    val actualDepartureAt: Timestamp?,
                    val arrivalAirportCode: String,
                    val durationInMinutes: Int,
                    val arrivalCity: String,
                    val scheduledArrivalAt: Timestamp,
                    val estimatedArrivalAt: Timestamp?,
                    val actualArrivalAt: Timestamp?,
                    val arrivalStatus: FlightStatus,
                    val delayReasonText: String?,
                    val delayAtArrivalInMinutes: Int,
                    val departureStatus: FlightStatus,
                    val cancelled: Boolean,
                    val isPrepose: Boolean,
                    val isCodeShare: Boolean,
                    val flightDesignator: String,
                    val updatedAt: Timestamp2?,
                    val isReturnFlight: Boolean?,
                    val arrivalCityEnglish: String,
                    val departureGate: String?,
                    val departureTerminal: String?,
                    val arrivalGate: String?,
                    val arrivalTerminal: String?,
                    val totalDelayAtArrivalInMinutes: Int,
                ) : Screen, TitledGroup {
                    // The companion with a trailing semicolon is the same as one without.
                    // FlightDetails keeps the generated equals, hashCode and toString over all its
                    // constructor properties.
                    companion object;

                    /**
                     * Represents a rescheduled flight.
                     */
                    data class RescheduledFlight constructor(
                        /**
                         * The type of the object according to the GraphQL schema
                         */
                        val __typename: String,
                        /**
                         * The aircraft type.
                         */
                        val aircraftType: String?,
                        /**
                         * The departure country code.
                         */
                        val departureCountryCode: String,
                        /**
                         * The arrival country code.
                         */
                        val arrivalCountryCode: String,
                        /**
                         * The name of the operation carrier airline.
                         */
                        val operatingCarrierName: String,
                        /**
                         * The operating carrier code.
                         */
                        val operatingCarrier: String,
                        /**
                         * The departure airport code of the flight.
                         */
                        val departureAirportCode: String,
                        /**
                         * The departure airport city of the flight.
                         */
                        val departureCity: String,
                        /**
                         * The scheduled departure time of this flight.
                         */
                        val scheduledDepartureAt: Timestamp,
                        /**
                         * The estimated departure time of this flight.
                         */
                        val estimatedDepartureAt: Timestamp?,
                        /**
                         * The time when the departure actually happened.
                         */
                        val actualDepartureAt: Timestamp?,
                        /**
                         * The arrival airport code of the flight.
                         */
                        val arrivalAirportCode: String,
                        /**
                         * Flight duration, in minutes.
                         */
                        val durationInMinutes: Int,
                        /**
                         * The arrival airport city of the flight.
                         */
                        val arrivalCity: String,
                        /**
                         * The scheduled arrival time of this flight.
                         */
                        val scheduledArrivalAt: Timestamp,
                        /**
                         * The estimated arrival time of this flight.
                         */
                        val estimatedArrivalAt: Timestamp?,
                        /**
                         * The time when the flight actually arrived.
                         */
                        val actualArrivalAt: Timestamp?,
                        /**
                         * Arrival status of the flight.
                         */
                        val arrivalStatus: FlightStatus,
                        /**
                         * Text describing the reason of the delay.
                         */
                        val delayReasonText: String?,
                        /**
                         * The delay at the destination, in minutes.
                         */
                        val delayAtArrivalInMinutes: Int,
                        /**
                         * Departure status of the flight.
                         */
                        val departureStatus: FlightStatus,
                        /**
                         * Indicates if this flight has been cancelled.
                         */
                        val cancelled: Boolean,
                        val isPrepose: Boolean,
                        /**
                         * Indicates if a flight is a codeshare or not.
                         */
                        val isCodeShare: Boolean,
                        /**
                         * The flight designator.
                         */
                        val flightDesignator: String,
                        /**
                         * The time when this information was last updated.
                         */
                        val updatedAt: Timestamp2?,
                        /**
                         * Indicates if a flight is a return flight.
                         */
                        val isReturnFlight: Boolean?,
                        /**
                         * The arrival airport city of the flight in english.
                         */
                        val arrivalCityEnglish: String,
                        /**
                         * The departure gate of this flight.
                         */
                        val departureGate: String?,
                        /**
                         * The departure terminal of the flight.
                         */
                        val departureTerminal: String?,
                        /**
                         * The arrival gate of this flight.
                         */
                        val arrivalGate: String?,
                        /**
                         * The arrival terminal of the flight.
                         */
                        val arrivalTerminal: String?,
                        val totalDelayAtArrivalInMinutes: Int,
                    ) : FlightFields, Variant {
                        // Empty companion. The functions below implement FlightFields and Variant
                        // in getter form, and each returns one stored field under an interface
                        // name. Several declare nullable return types although the field behind
                        // them is non-null, so for example getHeader is typed String? even though
                        // this class never returns null from it.
                        companion object;

                        // getHeader returns arrivalCity. Up to getScale, these getters map each
                        // interface name to the same field as the property getters of the
                        // DiversionFlight above, so both types show the same data under the same
                        // name.
                        override fun getHeader(): String? {
                            return arrivalCity
                        }

                        override fun getFooter(): String? {
                            return departureGate
                        }

                        override fun getVersion(): Int {
                            return durationInMinutes
                        }

                        // getBanner returns actualArrivalAt and is null whenever that field is.
                        override fun getBanner(): Timestamp? {
                            return actualArrivalAt
                        }

                        override fun getLanguage(): String? {
                            return departureCity
                        }

                        override fun getTimeout(): Int {
                            return delayAtArrivalInMinutes
                        }

                        // getLayout returns departureStatus, and getModal further down returns
                        // arrivalStatus, so the two statuses reach readers under layout and modal.
                        override fun getLayout(): FlightStatus? {
                            return departureStatus
                        }

                        // getTag returns isPrepose.
                        override fun getTag(): Boolean {
                            return isPrepose
                        }

                        override fun getHeading(): Timestamp2? {
                            return updatedAt
                        }

                        override fun getKind(): String? {
                            return delayReasonText
                        }

                        override fun getFontFamily(): String? {
                            return arrivalAirportCode
                        }

                        override fun getBackground(): String? {
                            return arrivalGate
                        }

                        override fun getBorder(): String? {
                            return flightDesignator
                        }

                        // isCancelled returns the cancelled property; this class has no property
                        // named isCancelled.
                        override fun isCancelled(): Boolean {
                            return cancelled
                        }

                        override fun getTextColor(): String? {
                            return operatingCarrier
                        }

                        override fun getOpacity(): Timestamp {
                            return scheduledArrivalAt
                        }

                        override fun getSubtitle(): String? {
                            return aircraftType
                        }

                        override fun getIcon(): String? {
                            return operatingCarrierName
                        }

                        override fun isHighlighted(): Boolean {
                            return isCodeShare
                        }

                        override fun getScale(): Timestamp {
                            return scheduledDepartureAt
                        }

                        // getPadding returns totalDelayAtArrivalInMinutes unchanged. This and the
                        // getters after it have no counterpart among the DiversionFlight getters
                        // above.
                        override fun getPadding(): Int {
                            return totalDelayAtArrivalInMinutes
                        }

                        // getSecondaryButton returns estimatedDepartureAt and is null whenever
                        // that field is.
                        override fun getSecondaryButton(): Timestamp? {
                            return estimatedDepartureAt
                        }

                        // getTertiaryButton returns actualDepartureAt and is null whenever that
                        // field is.
                        override fun getTertiaryButton(): Timestamp? {
                            return actualDepartureAt
                        }

                        // getLink returns arrivalTerminal, not a URL.
                        override fun getLink(): String? {
                            return arrivalTerminal
                        }

                        // getFlag passes isReturnFlight through with all three states, true, false
                        // and null, unchanged.
                        override fun getFlag(): Boolean? {
                            return isReturnFlight
                        }

                        // getHint returns departureTerminal.
                        override fun getHint(): String? {
                            return departureTerminal
                        }

                        // getPlaceholder returns departureAirportCode; it is declared String? but
                        // is never null here.
                        override fun getPlaceholder(): String? {
                            return departureAirportCode
                        }

                        // getCloseButton returns estimatedArrivalAt and is null whenever that
                        // field is.
                        override fun getCloseButton(): Timestamp? {
                            return estimatedArrivalAt
                        }

                        // getModal returns arrivalStatus, the only getter here that exposes it.
                        override fun getModal(): FlightStatus? {
                            return arrivalStatus
                        }

                        // Compares every constructor field in order. A RescheduledFlight nested
                        // elsewhere in this file is a different class, so it never equals this one
                        // even with identical values.
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is RescheduledFlight) return false
                            if (__typename != other.__typename) return false
                            if (aircraftType != other.aircraftType) return false
                            if (departureCountryCode != other.departureCountryCode) return false
                            if (arrivalCountryCode != other.arrivalCountryCode) return false
                            if (operatingCarrierName != other.operatingCarrierName) return false
                            if (operatingCarrier != other.operatingCarrier) return false
                            if (departureAirportCode != other.departureAirportCode) return false
                            if (departureCity != other.departureCity) return false
                            if (scheduledDepartureAt != other.scheduledDepartureAt) return false
                            if (estimatedDepartureAt != other.estimatedDepartureAt) return false
                            if (actualDepartureAt != other.actualDepartureAt) return false
                            if (arrivalAirportCode != other.arrivalAirportCode) return false
                            if (durationInMinutes != other.durationInMinutes) return false
                            if (arrivalCity != other.arrivalCity) return false
                            if (scheduledArrivalAt != other.scheduledArrivalAt) return false
                            if (estimatedArrivalAt != other.estimatedArrivalAt) return false
                            if (actualArrivalAt != other.actualArrivalAt) return false
                            if (arrivalStatus != other.arrivalStatus) return false
                            if (delayReasonText != other.delayReasonText) return false
                            if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
                            if (departureStatus != other.departureStatus) return false
                            if (cancelled != other.cancelled) return false
                            if (isPrepose != other.isPrepose) return false
                            if (isCodeShare != other.isCodeShare) return false
                            if (flightDesignator != other.flightDesignator) return false
                            if (updatedAt != other.updatedAt) return false
                            if (isReturnFlight != other.isReturnFlight) return false
                            if (arrivalCityEnglish != other.arrivalCityEnglish) return false
                            if (departureGate != other.departureGate) return false
                            if (departureTerminal != other.departureTerminal) return false
                            if (arrivalGate != other.arrivalGate) return false
                            if (arrivalTerminal != other.arrivalTerminal) return false
                            if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
                            return true
                        }

                        // Starts at 0 and applies 31*result plus each field's hash, using 0 for
                        // nulls, over the same fields as equals. The first step therefore yields
                        // just the __typename hash.
                        override fun hashCode(): Int {
                            var result = 0
                            result = 31 * result + __typename.hashCode()
                            result = 31 * result + (aircraftType?.hashCode() ?: 0)
                            result = 31 * result + departureCountryCode.hashCode()
                            result = 31 * result + arrivalCountryCode.hashCode()
                            result = 31 * result + operatingCarrierName.hashCode()
                            result = 31 * result + operatingCarrier.hashCode()
                            result = 31 * result + departureAirportCode.hashCode()
                            result = 31 * result + departureCity.hashCode()
                            result = 31 * result + scheduledDepartureAt.hashCode()
                            result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
                            result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
                            result = 31 * result + arrivalAirportCode.hashCode()
                            result = 31 * result + durationInMinutes.hashCode()
                            result = 31 * result + arrivalCity.hashCode()
                            result = 31 * result + scheduledArrivalAt.hashCode()
                            result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
                            result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
                            result = 31 * result + arrivalStatus.hashCode()
                            result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                            result = 31 * result + delayAtArrivalInMinutes.hashCode()
                            result = 31 * result + departureStatus.hashCode()
                            result = 31 * result + cancelled.hashCode()
                            result = 31 * result + isPrepose.hashCode()
                            result = 31 * result + isCodeShare.hashCode()
                            result = 31 * result + flightDesignator.hashCode()
                            result = 31 * result + (updatedAt?.hashCode() ?: 0)
                            result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                            result = 31 * result + arrivalCityEnglish.hashCode()
                            result = 31 * result + (departureGate?.hashCode() ?: 0)
                            result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                            result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                            result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                            result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
                            return result
                        }

                        // Labels the cancelled property as isCancelled, so a log search for
                        // cancelled= does not match output from this class.
                        override fun toString(): String {
                            return "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$cancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                        }
                    
                    }
                
                }                data class Hotel(
                    override val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    override val name: String,
                    val rating: String?,
                    val reservationEnds: LocalDay,
                    override val reservationStarts: LocalDay,
                    override val country: String?,
                    val imageUrl: String?,
                    override val code: String,
                ) : Option
                /**
                 * NextBestStep implements Row. position is stored with no range or uniqueness
                 * check, and visibleAt and hiddenAt are both required, with nothing checking their
                 * order. values holds one of the Diversion classes nested below, and readers tell
                 * which one by a type check.
                 */
                data class NextBestStep(
                    override val type: NextStepKind,
                    override val position: Int,
                    override val visibleAt: Timestamp2,
                    override val hiddenAt: Timestamp2,
                    override val values: Diversion,
                ) : Row {
                    /**
                     * url and exitParams are both required strings. url is stored without parsing,
                     * so any string is accepted.
                     */
                    data class NextBestStepCheckinFlightValues(
                        val __typename: String,
                        override val url: String,
                        override val exitParams: String,
                    ) : Diversion, Hyperlink

                    /**
                     * Holds only a timeline event id, not the event itself, so a reader must
                     * resolve the event by that id.
                     */
                    data class NextBestStepEventRedirectValues(
                        val __typename: String,
                        override val timelineEventId: String,
                    ) : Diversion,
                        Note

                    /**
                     * flight is required, so this step always carries a flight object together
                     * with its timeline event id.
                     */
                    data class NextBestStepFlightValues(
                        val __typename: String,
                        override val timelineEventId: String,
                        override val flight: Flight,
                    ) : Diversion, Choice
                
                }
            }            /**
             * The list fields are typed List<Any>, so their elements carry no type here and each
             * reader has to check or cast them. FlightInfo is a plain class, so equality is by
             * identity and not by field values.
             */
            class FlightInfo(
                val id: String,
                val name: String?,
                val bookingType: BookingType,
                val title: String?,
                val bookingSource: BookingSource,
                val description: String?,
                val startValue: Double,
                val endValue: Double,
                val startTime: Timestamp2?,
                val endTime: Timestamp2?,
                val items: List<Any>,
                val steps: List<Any>,
                val sections: List<Any>,
                val links: List<Any>,
                val notices: List<Any>,
                val details: Details?,
                val extras: List<Any>,
            ) : Placement {
                /**
                 * Empty companion of FlightInfo.
                 */
                companion object

                /**
                 * This NextBestStep is a plain class without equals, so two steps compare by
                 * identity. scheduledTime, estimatedTime and source may all be null, unlike the
                 * data-class NextBestStep above, whose times and values are required.
                 */
                class NextBestStep(
                    val kind: NextStepKind,
                    val position: Int,
                    val scheduledTime: Timestamp2?,
                    val estimatedTime: Timestamp2?,
                    val source: Diversion?,
                ) : Row {
                    /**
                     * FlightItem implements Diversion and Choice with a nullable flight. type is a
                     * free String rather than a NextStepKind, so any value is accepted. The body
                     * is empty, and as a plain class it compares by identity.
                     */
                    class FlightItem(
                        val __typename: String,
                        val type: String,
                        val flight: FlightDetails?,
                    ) : Diversion, Choice {
                    
                    }
                
                }
            
            }
        }        companion object
}

    /**
     * Empty companion of FlightResult; Data2 and Payload below are declared after it.
     */
    companion object
{}    // The root response containing the flight outcome.
    // The root response containing the flight outcome.
    class Data2(
        val result: Payload,
    ) : QueryData
    /**
     * Payload holds a success flag with an optional error and an optional flight, and nothing ties
     * success to error being null. It is a plain class and compares by identity, although its
     * Error compares by value.
     */
    class Payload(
        val success: Boolean,
        val error: Error?,
        val flight: Flight?,
    ) {
        /**
         * This Error follows the same rule as Data.Payload.Error, but it is a distinct class, so
         * the two are never equal even with the same code.
         */
        class Error(
            val code: ErrorCode2,
        ) {
            /**
             * Equal when the codes match; any other class, null included, is unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                if (code != other.code) return false
                return true
            }

            /**
             * Hash of the code alone, matching equals.
             */
            override fun hashCode(): Int = code.hashCode()

            /**
             * Prints the same text as the other Error classes in this file.
             */
            override fun toString(): String = "Error(code=$code)"
        
        }

        // Flight details of the result.
        class Flight(
            val typename: String,
            val flightNumber: String,
            val status: BookingType,
            val airline: String,
            val airlineCode: String,
            val checkIn: Timestamp2,
            val actions: List<*>,
            val notes: List<*>,
        ) : Placement {
            /**
             * Empty companion of Flight. checkIn is required here, and actions and notes are
             * List<*>, so their elements can be read only as Any?. Flight is a plain class and
             * compares by identity.
             */
            companion object {}

            // A notable event on the flight timeline.
            class TimelineEvent(
                override val type: Destination,
                val values: FlightTransferable?,
            ) : Block {
                /**
                 * Events are equal when type and values match. values compares through the equals
                 * of the nested value classes, and two events of the same type that both have null
                 * values are equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is TimelineEvent) return false
                    if (type != other.type) return false
                    if (values != other.values) return false
                    return true
                }

                /**
                 * Folds the type hash with the values hash, using 0 when values is null; a null
                 * values gives 31*t, where t is the type hash.
                 */
                override fun hashCode(): Int {
                    var result = type.hashCode()
                    result = 31 * result + (values?.hashCode() ?: 0)
                    return result
                }

                /**
                 * values prints through its own toString, so the output nests a line such as
                 * TimelineCheckinFlightValues(...).
                 */
                override fun toString(): String = "TimelineEvent(type=$type, values=$values)"

                /**
                 * item returns the values object itself, read through EventModel, and is null when
                 * values is null.
                 */
                override val item: EventModel? get() = values

                // Values of a check-in flight timeline event.
                class CheckinFlightValues(
                    val typename: String,
                    override val isCompleted: Boolean,
                    val exitParams: String,
                    val link: Link,
                ) : FlightTransferable, Toggle, EventModel {
                    /**
                     * Compares typename, isCompleted, exitParams and link, the last through
                     * Link.equals.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is CheckinFlightValues) return false
                        if (typename != other.typename) return false
                        if (isCompleted != other.isCompleted) return false
                        if (exitParams != other.exitParams) return false
                        if (link != other.link) return false
                        return true
                    }

                    /**
                     * Four-field fold ((t*31 + c)*31 + e)*31 + l, where c is 1231 when isCompleted
                     * is true and 1237 when it is false.
                     */
                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        result = 31 * result + isCompleted.hashCode()
                        result = 31 * result + exitParams.hashCode()
                        result = 31 * result + link.hashCode()
                        return result
                    }

                    /**
                     * Prints the name TimelineCheckinFlightValues and labels typename as
                     * __typename, so the text matches neither the class name nor the property
                     * name.
                     */
                    override fun toString(): String =
                        "TimelineCheckinFlightValues(__typename=$typename, isCompleted=$isCompleted, exitParams=$exitParams, link=$link)"

                    // The check-in link and its eligibility.
                    class Link(
                        val typename: String,
                        val url: String?,
                        val eligible: Boolean,
                        val eligibilityReason: String?,
                    ) {
                        /**
                         * Empty companion of Link. url may be null while eligible is a plain
                         * Boolean, and nothing ties a false eligible to a non-null
                         * eligibilityReason.
                         */
                        companion object {}

                        /**
                         * All four fields must match, with null equal only to null for url and
                         * eligibilityReason.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is Link) return false
                            if (typename != other.typename) return false
                            if (url != other.url) return false
                            if (eligible != other.eligible) return false
                            if (eligibilityReason != other.eligibilityReason) return false
                            return true
                        }

                        /**
                         * With url and eligibilityReason null and eligible true, the result is
                         * ((t*31 + 0)*31 + 1231)*31 + 0, where t is the typename hash.
                         */
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + (url?.hashCode() ?: 0)
                            result = 31 * result + eligible.hashCode()
                            result = 31 * result + (eligibilityReason?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Labels eligible as isEligible, so the printed name differs from the
                         * property name.
                         */
                        override fun toString(): String = "Link(__typename=$typename, url=$url, isEligible=$eligible, eligibilityReason=$eligibilityReason)"
                    
                    }
                
                }

                // Fallback values for other event types.
                class OtherEventValues(
                    val typename: String,
                ) : FlightTransferable, EventModel {
                    /**
                     * Fallback values are equal when typename matches, so two fallbacks with the
                     * same typename are interchangeable in sets and maps.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is OtherEventValues) return false
                        if (typename != other.typename) return false
                        return true
                    }

                    /**
                     * Hash of typename alone, matching equals.
                     */
                    override fun hashCode(): Int = typename.hashCode()

                    /**
                     * Prints OtherValues, the same text as OtherNextBestStepValues below, so a log
                     * line does not show which fallback class it came from.
                     */
                    override fun toString(): String = "OtherValues(__typename=$typename)"
                
                }
            
            }

            /**
             * Traveler holds a first and last name with value equality from the overrides below
             * and implements no interface.
             */
            class Traveler(
                val firstName: String,
                val lastName: String,
            ) {
                /**
                 * Equal when both names match exactly, with case significant.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Traveler) return false
                    if (firstName != other.firstName) return false
                    if (lastName != other.lastName) return false
                    return true
                }

                /**
                 * Result is f*31 + l, where f and l are the hashes of firstName and lastName.
                 */
                override fun hashCode(): Int {
                    var result = firstName.hashCode()
                    result = 31 * result + lastName.hashCode()
                    return result
                }

                /**
                 * Prints both names.
                 */
                override fun toString(): String = "Traveler(firstName=$firstName, lastName=$lastName)"
            
            }

            // A next best step for the flight.
            class NextBestStep(
                val kind: NextStepKind,
                val position: Int,
                val nextStep: Timestamp2,
            ) : Row {
                // Payload body for a LINK next-best-step.
                class LinkValues(
                    val typename: String,
                    val url: String,
                ) : Diversion, LinkModel {
                    /**
                     * Equal when typename and url both match.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is LinkValues) return false
                        if (typename != other.typename) return false
                        if (url != other.url) return false
                        return true
                    }

                    /**
                     * Result is t*31 + u, where t and u are the hashes of typename and url.
                     */
                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        result = 31 * result + url.hashCode()
                        return result
                    }

                    /**
                     * Prints NextBestStepLinkValues rather than the class name LinkValues.
                     */
                    override fun toString(): String = "NextBestStepLinkValues(__typename=$typename, url=$url)"
                
                }

                // Payload body for an UPSELLS next-best-step.
                class UpsellsValues(
                    val typename: String,
                    val timelineEventId: String,
                    val upsells: List<Upsell>,
                ) : Diversion, Category {
                    /**
                     * Equality includes the upsells list, compared element by element in order, so
                     * the same upsells in a different order are unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is UpsellsValues) return false
                        if (typename != other.typename) return false
                        if (timelineEventId != other.timelineEventId) return false
                        if (upsells != other.upsells) return false
                        return true
                    }

                    /**
                     * Folds typename, timelineEventId and the list hash with a factor of 31.
                     */
                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        result = 31 * result + timelineEventId.hashCode()
                        result = 31 * result + upsells.hashCode()
                        return result
                    }

                    /**
                     * Prints NextBestStepUpsellsValues with the list rendered through its
                     * toString.
                     */
                    override fun toString(): String = "NextBestStepUpsellsValues(__typename=$typename, timelineEventId=$timelineEventId, upsells=$upsells)"

                    /**
                     * value returns timelineEventId under the name declared by Category.
                     */
                    override val value: String get() = timelineEventId
                    /**
                     * hint returns the upsells list itself rather than a copy, so a caller gets
                     * the same list object that this class holds.
                     */
                    override val hint: List<Upsell> get() = upsells
                
                }

                // Fallback values for other next-best-step types.
                class OtherNextBestStepValues(
                    val typename: String,
                ) : Diversion, LinkModel {
                    /**
                     * Equal when typename matches, as for OtherEventValues.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is OtherNextBestStepValues) return false
                        if (typename != other.typename) return false
                        return true
                    }

                    /**
                     * Hash of typename alone, matching equals.
                     */
                    override fun hashCode(): Int = typename.hashCode()

                    /**
                     * Prints OtherValues, the same text as OtherEventValues above.
                     */
                    override fun toString(): String = "OtherValues(__typename=$typename)"
                
                }
            
            }
        
        }
    
    }
}
