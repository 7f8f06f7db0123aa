package app.flight3

import app.graphql.Query
import app.graphql.QueryData
import app.model.AssistanceFragment
import app.model.FlightFragment
import app.model.FlightStatusFragment
import app.model.RepresentativeFragment
import app.model.ScheduleFragment
import app.model.TripFragment
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.BookingUpdateInput
import app.models.types.FlightStatus
import app.models.types.TripRegistrationType
import app.ui.DateTime
import app.ui.Timestamp

class FlightResult(id: String, members: BookingUpdateInput) : Query {
    val id: String = id
    /**
     * The constructor argument `members` is exposed under the name `data`.
     */
    val data: BookingUpdateInput = members

    class Data(error: ServerError) : QueryData {
        val error: ServerError = error

        /**
         * Nothing here ties `success` to which of `error` and `flight` is set, and any mix of the
         * three can be constructed. Readers must check `error` and `flight` for null instead of
         * inferring their presence from `success`.
         */
        class ServerError(success: Boolean, error: Error?, flight: FlightData?) {
            val success: Boolean = success
            val error: Error? = error
            val flight: FlightData? = flight

            class Error(code: TripRegistrationType) {
                val code: TripRegistrationType = code

                /**
                 * Equality rests on `code` alone, matching hashCode below. Any two errors with the
                 * same TripRegistrationType are interchangeable as map keys or set members.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Error) return false

                    if (this.code != other.code) return false

                    return true
                }

                override fun hashCode(): Int {
                    return code.hashCode()
                }

                override fun toString(): String {
                    return "Error(code=$code)"
                }
            }

            /**
             * No equals or hashCode is declared here, so two FlightData instances compare by
             * identity even when every field matches. The nested types below, in contrast, compare
             * by value.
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
                val __typename: String = __typename
                val id: String = id
                val source: BookingSource = source
                val confirmationCode: String = confirmationCode
                val bookingType: BookingType = bookingType
                val title: String = title
                val startsAt: Timestamp = startsAt
                val endsAt: Timestamp = endsAt
                val startDate: DateTime = startDate
                val endDate: DateTime = endDate
                /**
                 * These lists are typed List<Any>, so reading an element as Excursion, Flight or
                 * anything else needs a type check or cast. Nothing here restricts what they hold.
                 */
                val segments: List<Any> = segments
                val excursions: List<Any> = excursions
                val passengers: List<Any> = passengers
                val ancillaries: List<Any> = ancillaries
                val notices: List<Any> = notices
                val assistance: Assistance? = assistance
                val documents: List<Any> = documents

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

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Assistance) return false

                        // `__typename` takes part in equality, so otherwise identical values
                        // carrying different type names are unequal.
                        if (this.__typename != other.__typename) return false
                        if (this.chatEnabled != other.chatEnabled) return false
                        if (this.destinationPhoneNumber != other.destinationPhoneNumber) return false
                        // List equality is ordered: the same representatives in a different order
                        // make two instances unequal.
                        if (this.destinationRepresentatives != other.destinationRepresentatives) return false

                        return true
                    }

                    /**
                     * Uses the same fields in the same order as equals, so equal instances hash
                     * equally. Each step is result * 31 + field hash, with silent Int overflow. A
                     * null phone number contributes 0.
                     */
                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = result * 31 + chatEnabled.hashCode()
                        result = result * 31 + (destinationPhoneNumber?.hashCode() ?: 0)
                        result = result * 31 + destinationRepresentatives.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Assistance(__typename=${__typename}, chatEnabled=$chatEnabled, " +
                            "destinationPhoneNumber=$destinationPhoneNumber, " +
                            "destinationRepresentatives=$destinationRepresentatives)"
                    }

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
                        /**
                         * This field is not part of RepresentativeFragment, yet equals compares it
                         * and hashCode includes it. Dropping it from one of the two without the
                         * other would let equal objects hash differently.
                         */
                        val phoneNumber: String? = phoneNumber
                        override val schedules: List<Schedule> = schedules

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

                        override fun hashCode(): Int {
                            var result = firstName.hashCode()
                            result = result * 31 + lastName.hashCode()
                            result = result * 31 + (imageUrl?.hashCode() ?: 0)
                            result = result * 31 + (phoneNumber?.hashCode() ?: 0)
                            result = result * 31 + schedules.hashCode()
                            return result
                        }

                        override fun toString(): String {
                            return "DestinationRepresentative(firstName=$firstName, lastName=$lastName, " +
                                "imageUrl=$imageUrl, phoneNumber=$phoneNumber, schedules=$schedules)"
                        }

                        class Schedule(
                            location: String?,
                            localStartsAt: Timestamp,
                            localEndsAt: Timestamp
                        ) : ScheduleFragment {
                            override val location: String? = location
                            override val localStartsAt: Timestamp = localStartsAt
                            override val localEndsAt: Timestamp = localEndsAt

                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is Schedule) return false

                                if (this.location != other.location) return false
                                if (this.localStartsAt != other.localStartsAt) return false
                                if (this.localEndsAt != other.localEndsAt) return false

                                return true
                            }

                            /**
                             * A null location seeds the hash with 0. The field order here must
                             * stay in step with equals.
                             */
                            override fun hashCode(): Int {
                                var result = location?.hashCode() ?: 0
                                result = result * 31 + localStartsAt.hashCode()
                                result = result * 31 + localEndsAt.hashCode()
                                return result
                            }

                            override fun toString(): String {
                                return "Schedule(location=$location, localStartsAt=$localStartsAt, " +
                                    "localEndsAt=$localEndsAt)"
                            }
                        }
                    }

                    /**
                     * Declared empty, it still gives a `Companion` receiver for companion
                     * extension functions.
                     */
                    companion object
                }

                class Excursion(name: String, imageUrl: String?, url: String?) {
                    val name: String = name
                    val imageUrl: String? = imageUrl
                    val url: String? = url

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Excursion) return false

                        if (this.name != other.name) return false
                        if (this.imageUrl != other.imageUrl) return false
                        if (this.url != other.url) return false

                        return true
                    }

                    /**
                     * Worked example: name "a" (hash 97) with imageUrl and url both null gives 97
                     * * 31 + 0 = 3007, then 3007 * 31 + 0 = 93217.
                     */
                    override fun hashCode(): Int {
                        var result = name.hashCode()
                        result = result * 31 + (imageUrl?.hashCode() ?: 0)
                        result = result * 31 + (url?.hashCode() ?: 0)
                        return result
                    }

                    override fun toString(): String {
                        return "Excursion(name=$name, imageUrl=$imageUrl, url=$url)"
                    }
                }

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
                    // Fields marked override satisfy FlightFragment or FlightStatusFragment. The
                    // rest exist only on this class and are reachable only through a Flight-typed
                    // reference.
                    val __typename: String = __typename
                    // This id is nullable, unlike the non-null `id` of the enclosing FlightData.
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
                    override val arrivalDayOffset: Int = arrivalDayOffset
                    override val arrivalCity: String = arrivalCity
                    val arrivalScheduledAt: Timestamp = arrivalScheduledAt
                    val arrivalEstimatedAt: Timestamp? = arrivalEstimatedAt
                    override val arrivalActualAt: Timestamp? = arrivalActualAt
                    val arrivalStatus: FlightStatus = arrivalStatus
                    override val departureGate: String? = departureGate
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
                    val stopCount: Int = stopCount
                    override val segmentInfo: SegmentInfo? = segmentInfo
                    val diversionFlights: List<Any> = diversionFlights

                    // Compares all 35 fields in declaration order, including the nullable
                    // timestamps and `diversionFlights`. Two flights that differ only in `id` or
                    // `__typename` are unequal. List comparison is element-wise and
                    // order-sensitive, so what goes into `diversionFlights` decides how deep that
                    // comparison reaches.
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

                    companion object
                }

                companion object
            }
        }
    }

    companion object
}
