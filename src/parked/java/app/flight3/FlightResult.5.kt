package app.flight3

import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.FlightStatus
import app.models.types.TripInput
import app.model.Placement
import app.model.Screen
import app.model.Settings2
import app.model.TitledGroup
import app.model.Variant
import app.ui.Timestamp
import app.ui.Timestamp2
import r3.u_2
import r3.v_2

/**
 * Pairs an id with the TripInput it belongs to. The response body is in Data, which is the type
 * argument given to v_2.
 */
data class FlightResult(
    val id: String,
    val data: TripInput,
) : v_2<FlightResult.Data> {
    /**
     * This empty companion lets extension functions be declared on FlightResult.Companion.
     * Removing it breaks any such extension.
     */
    companion object;

    /**
     * Data holds only outcome. In Payload, error and flight are both non-null, so a caller must
     * read success to learn the result. A missing error or flight never signals it.
     */
    data class Data constructor(
        val outcome: Payload,
    ) : u_2 {
        /**
         * Result of the query: whether it succeeded, the error and the flight.
         */
        data class Payload constructor(
            /**
             * Whether the operation succeeded.
             */
            val success: Boolean,
            /**
             * Error details of the operation.
             */
            val error: Error,
            val flight: Flight,
        ) {
            /**
             * Error uses data-class syntax, but its body overrides equals, hashCode and toString,
             * so Kotlin generates none of the three. A property added to the constructor is
             * ignored by all three until it is added here by hand.
             */
            data class Error(
                val code: ErrorCode2,
            ) {
                /**
                 * Two Errors are equal exactly when their codes are equal. The identity check is
                 * only a shortcut.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Error) return false
                    return code == other.code
                }

                /**
                 * This must stay in step with equals. It hashes code alone, so equal Errors always
                 * share a hash.
                 */
                override fun hashCode(): Int {
                    return code.hashCode()
                }

                override fun toString(): String {
                    return "Error(code=$code)"
                }
            }

            /**
             * The list properties use star projection, so their elements read back as Any? and
             * need a type check or cast before use.
             */
            data class Flight constructor(
                val typename: String,
                val flightNumber: String,
                val status: BookingType,
                val airline: String,
                val airline2: BookingSource,
                val airlineCode: String,
                val latitude: Double,
                val longitude: Double,
                val checkIn: Timestamp2,
                val arrivalTime: Timestamp2,
                val stops: List<*>,
                val actions: List<*>,
                val codes: List<*>,
                val alerts: List<*>,
                val notes: List<*>,
                val assistance: Assistance,
                val alerts2: List<*>,
            ) : Placement {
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
                    // FlightDetails has no body overrides, unlike RescheduledFlight. Its equals,
                    // hashCode, toString and copy all come from the compiler and pick up new
                    // constructor properties automatically. The empty companion lets extensions be
                    // declared on FlightDetails.Companion.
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
                    ) : Settings2, Variant {
                        // This empty companion lets extensions be declared on
                        // RescheduledFlight.Companion.
                        companion object;

                        // Each override below is a plain getter that returns one constructor
                        // property. The interface member name does not describe the value; this
                        // one returns arrivalCity. When renaming or retyping a property, keep its
                        // override pointed at it. Several overrides declare a nullable return for
                        // a non-null property, so those getters never return null.
                        override fun getHeader(): String? {
                            return arrivalCity
                        }

                        override fun getFooter(): String? {
                            return departureGate
                        }

                        // This is durationInMinutes, returned as minutes with no conversion.
                        override fun getVersion(): Int {
                            return durationInMinutes
                        }

                        override fun getBanner(): Timestamp? {
                            return actualArrivalAt
                        }

                        override fun getLanguage(): String? {
                            return departureCity
                        }

                        // This is delayAtArrivalInMinutes, in minutes. getPadding returns
                        // totalDelayAtArrivalInMinutes, which is a separate property, so the two
                        // must not be swapped.
                        override fun getTimeout(): Int {
                            return delayAtArrivalInMinutes
                        }

                        // The return type is declared nullable, but departureStatus is non-null,
                        // so this never returns null.
                        override fun getLayout(): FlightStatus? {
                            return departureStatus
                        }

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

                        // This returns cancelled, which toString labels isCancelled.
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

                        // This returns isCodeShare.
                        override fun isHighlighted(): Boolean {
                            return isCodeShare
                        }

                        override fun getScale(): Timestamp {
                            return scheduledDepartureAt
                        }

                        override fun getPadding(): Int {
                            return totalDelayAtArrivalInMinutes
                        }

                        override fun getSecondaryButton(): Timestamp? {
                            return estimatedDepartureAt
                        }

                        override fun getTertiaryButton(): Timestamp? {
                            return actualDepartureAt
                        }

                        override fun getLink(): String? {
                            return arrivalTerminal
                        }

                        // isReturnFlight is Boolean?, so null here is a third state, distinct from
                        // false.
                        override fun getFlag(): Boolean? {
                            return isReturnFlight
                        }

                        override fun getHint(): String? {
                            return departureTerminal
                        }

                        override fun getPlaceholder(): String? {
                            return departureAirportCode
                        }

                        override fun getCloseButton(): Timestamp? {
                            return estimatedArrivalAt
                        }

                        override fun getModal(): FlightStatus? {
                            return arrivalStatus
                        }

                        // This hand-written equals compares all 33 constructor properties in
                        // declaration order and stops at the first mismatch. The result matches
                        // what a data class would generate. Because the body defines equals, a new
                        // property is not compared unless it is added here, and to hashCode and
                        // toString as well.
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

                        // This must agree with equals: every compared property is hashed, so equal
                        // objects get equal hashes. It starts from 0 and folds each property in as
                        // 31 * result + hash, and a null property adds 0. For example, if
                        // __typename hashed to 7 and aircraftType were null, the result after two
                        // steps would be 31 * 7 + 0 = 217. Int overflow wraps silently, which is
                        // harmless for a hash.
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

                        // This prints every property, with null shown as "null". The cancelled
                        // property is labelled isCancelled, not by its own name, so anything that
                        // reads this text must expect that label.
                        override fun toString(): String {
                            return "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, departureAirportCode=$departureAirportCode, departureCity=$departureCity, scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, departureStatus=$departureStatus, isCancelled=$cancelled, isPrepose=$isPrepose, isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, departureGate=$departureGate, departureTerminal=$departureTerminal, arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                        }
                    }
                }
            }
        }
    }
}
