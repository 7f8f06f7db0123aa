package app.flight3

import app.model.ExtendedSettings
import app.model.Placement
import app.model.RescheduleFields
import app.model.Screen
import app.model.Settings2
import app.model.TitledGroup
import r3.u_2
import r3.v_2
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.FlightStatus
import app.models.types.TripInput
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * A plain class, so two results with the same id and data are unequal unless they are the same
 * instance.
 */
class FlightResult(
    val id: String,
    val data: TripInput,
) : v_2 {

    companion object

    class Data(
        val outcome: Payload?,
    ) : u_2 {

        /**
         * A plain class, so equality is by instance. No check here ties success to which of error
         * and flight is set, and any combination of the three can be built.
         */
        class Payload(
            val success: Boolean,
            val error: Error?,
            val flight: FlightRecord?,
        ) {

            /**
             * A data class, so two errors with the same code compare equal.
             */
            data class Error(
                val code: ErrorCode2,
            )

            /**
             * A plain class with no equals override, so two records with identical fields are
             * still unequal unless they are the same instance.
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

                companion object

                /**
                 * Uses the equals and hashCode a data class generates, covering every constructor
                 * property. Two flights differing only in a gate or a timestamp are therefore
                 * unequal.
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

                    companion object

                    // One diverted leg, with the same schedule, status, gate and terminal fields
                    // as Flight. The cancellation, prepose and code-share flags are stored here as
                    // cancelled, prepose and codeShare. Equality and hashing are written out below
                    // rather than generated.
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
                    ) : Settings2, ExtendedSettings {

                        companion object

                        // Each member below is a read-only view of one constructor property and
                        // keeps no state of its own. Pointing a getter at a different property
                        // changes what callers of the interface see, but not equality or hashing.
                        override val header: String
                            get() = arrivalCity
                        override val footer: String?
                            get() = departureGate
                        override val version: Int
                            get() = durationInMinutes
                        override val banner: Timestamp?
                            get() = actualArrivalAt
                        override val language: String
                            get() = departureCity
                        override val timeout: Int
                            get() = delayAtArrivalInMinutes
                        override val layout: FlightStatus
                            get() = departureStatus
                        override val rescheduleFields: RescheduleFields?
                            get() = rescheduleInfo
                        override val heading: Timestamp2?
                            get() = updatedAt
                        override val tag: Boolean
                            get() = prepose
                        override val kind: String?
                            get() = delayReasonText
                        override val fontFamily: String
                            get() = arrivalAirportCode
                        override val background: String?
                            get() = arrivalGate
                        override val border: String
                            get() = flightDesignator
                        override val textColor: String
                            get() = operatingCarrier
                        override val opacity: Timestamp
                            get() = scheduledArrivalAt
                        override val subtitle: String?
                            get() = aircraftType
                        override val icon: String
                            get() = operatingCarrierName
                        override val isHighlighted: Boolean
                            get() = codeShare
                        override val scale: Timestamp
                            get() = scheduledDepartureAt

                        // Hand-written equality replaces the one the data class would otherwise
                        // generate. It compares every constructor property, including __typename,
                        // and nothing else. The interface getters above only read these same
                        // properties, so they need no check of their own. A property added to the
                        // constructor must be added here and in hashCode, or two values that
                        // differ only in it would compare equal.
                        override fun equals(other: Any?): Boolean {
                            // The same instance returns early, before the property-by-property
                            // comparison.
                            if (this === other) {
                                return true
                            }
                            // A null other also fails this type check, so no separate null test is
                            // needed.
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

                        // Must stay in step with equals. It folds in exactly the same properties,
                        // so equal values always produce equal hashes. Each step computes result *
                        // 31 + h, starting from 0. With two properties hashing to 5 and 7 the
                        // result is (0 * 31 + 5) * 31 + 7 = 162. Int overflow wraps silently,
                        // which does no harm to a hash.
                        override fun hashCode(): Int {
                            var result: Int = 0
                            result = result * 31 + this.__typename.hashCode()
                            // A null property contributes 0, the same as a present value whose
                            // hash is 0. Such collisions are settled by equals.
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
                            // An Int hashes to its own value, so the minutes are folded in
                            // directly.
                            result = result * 31 + this.durationInMinutes.hashCode()
                            result = result * 31 + this.arrivalCity.hashCode()
                            result = result * 31 + this.scheduledArrivalAt.hashCode()
                            result = result * 31 + (this.estimatedArrivalAt?.hashCode() ?: 0)
                            result = result * 31 + (this.actualArrivalAt?.hashCode() ?: 0)
                            result = result * 31 + this.arrivalStatus.hashCode()
                            result = result * 31 + (this.delayReasonText?.hashCode() ?: 0)
                            result = result * 31 + this.delayAtArrivalInMinutes.hashCode()
                            result = result * 31 + this.departureStatus.hashCode()
                            // Boolean hashes to 1231 for true and 1237 for false, so each flag
                            // still changes the result.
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

                        // Returns the stored cancelled flag unchanged. Under that name the flag
                        // already takes part in equals and hashCode.
                        override fun isCancelled(): Boolean = cancelled
                    }
                }
            }
        }
    }
}
