package app.flight3

import app.model.Choice
import app.model.ExtendedSettings
import app.model.Placement
import app.model.RescheduleFields
import app.model.Row
import app.model.Screen
import app.model.Settings2
import app.model.Subsection
import app.model.Variant
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import app.models.types.TripInput
import app.ui.Timestamp
import app.ui.Timestamp2
import r3.u_2
import r3.v_2

/**
 * id and data are fixed at construction. Data below is the type this class is bound to through
 * v_2.
 */
class FlightResult(val id: String, val data: TripInput) : v_2<FlightResult.Data> {
    /**
     * An empty companion still allows extension functions to be declared on
     * FlightResult.Companion.
     */
    companion object

    /**
     * Data holds nothing but the payload.
     */
    class Data(val payload: Payload) : u_2 {
        /**
         * Nothing here ties the three fields together. error and flight may each be null whatever
         * success holds, so each one is checked on its own. Payload is a plain class, so two
         * payloads with equal fields are still unequal.
         */
        class Payload(val success: Boolean, val error: Error?, val flight: FlightInfo?) {
            /**
             * This is a data class, so two errors are equal exactly when their codes are equal.
             */
            data class Error(val code: ErrorCode2)

            /**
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
                 * This companion is empty and serves only as a receiver for companion extensions.
                 */
                companion object

                /**
                 * source is nullable. FlightItem implements Diversion and is one type that can
                 * fill it. This is a plain class, so two steps with equal fields are not equal.
                 */
                class NextBestStep(
                    val kind: NextStepKind,
                    val position: Int,
                    val scheduledTime: Timestamp2?,
                    val estimatedTime: Timestamp2?,
                    val source: Diversion?,
                ) : Row {
                    /**
                     * flight may be null, so a FlightItem can exist with only __typename and type
                     * set. Neither string is checked here.
                     */
                    class FlightItem(
                        val __typename: String,
                        val type: String,
                        val flight: FlightDetails?,
                    ) : Diversion, Choice {
                        /**
                         * Only members marked override can be read through Screen or Subsection.
                         * __typename and departureCountryCode exist only on this class, so code
                         * holding the interface type cannot see them. Scheduled times are never
                         * null, but estimated and actual times may be, so a reader showing the
                         * best-known time needs the scheduled one as a fallback.
                         */
                        data class FlightDetails(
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
                            override val rescheduledFlight: RescheduledFlightRef?,
                            override val diversionFlights: List<DiversionFlight>,
                        ) : Screen, Subsection {
                            // Printing this object also prints every entry of diversionFlights
                            // through its generated data-class toString, which in turn prints that
                            // entry's rescheduledFlight. One log line therefore grows with the
                            // number of diversions. The override changes only the text, and equals
                            // and hashCode stay generated.
                            companion object

                            // Printed under the GraphQL type name rather than the class name.
                            override fun toString(): String =
                                "Flight(__typename=$__typename, aircraftType=$aircraftType, " +
                                    "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                                    "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                                    "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                                    "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                                    "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                                    "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                                    "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                                    "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                                    "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                                    "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                                    "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                                    "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                                    "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                                    "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                                    "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, " +
                                    "rescheduledFlight=$rescheduledFlight, diversionFlights=$diversionFlights)"

                            // Unlike in FlightDetails, arrivalCountryCode and arrivalCityEnglish
                            // are not overrides here, so they cannot be read through Settings2 or
                            // ExtendedSettings. This class keeps the generated toString and prints
                            // as DiversionFlight(...). __typename takes part in equals, so two
                            // diversions that differ only in it are unequal.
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
                                override val rescheduledFlight: RescheduledFlightInfo?,
                            ) : Settings2, ExtendedSettings {
                                // This companion is empty and serves as a receiver for
                                // DiversionFlight.Companion extensions.
                                companion object

                                // This type has neither rescheduledFlight nor diversionFlights, so
                                // the nesting stops here and a diversion's reschedule carries no
                                // further reschedule. Its fields match RescheduledFlightRef, but
                                // data-class equals also compares the class, so an instance never
                                // equals a RescheduledFlightRef holding the same values.
                                data class RescheduledFlightInfo(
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
                                ) : Settings2, RescheduleFields {
                                    // This companion is empty and serves as a receiver for
                                    // RescheduledFlightInfo.Companion extensions.
                                    companion object

                                    // Printed under the GraphQL type name rather than the class name.
                                    override fun toString(): String =
                                        "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, " +
                                            "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                                            "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                                            "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                                            "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                                            "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                                            "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                                            "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                                            "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                                            "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                                            "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                                            "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                                            "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                                            "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                                            "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                                            "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                                }
                            }

                            // This is the reschedule of the top-level flight, while
                            // RescheduledFlightInfo belongs to a diversion. Both print as
                            // RescheduledFlight(...), so a log line alone does not show which of
                            // the two was printed.
                            data class RescheduledFlightRef(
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
                                // This companion is empty and serves as a receiver for
                                // RescheduledFlightRef.Companion extensions.
                                companion object

                                // Printed under the GraphQL type name rather than the class name.
                                override fun toString(): String =
                                    "RescheduledFlight(__typename=$__typename, aircraftType=$aircraftType, " +
                                        "departureCountryCode=$departureCountryCode, arrivalCountryCode=$arrivalCountryCode, " +
                                        "operatingCarrierName=$operatingCarrierName, operatingCarrier=$operatingCarrier, " +
                                        "departureAirportCode=$departureAirportCode, departureCity=$departureCity, " +
                                        "scheduledDepartureAt=$scheduledDepartureAt, estimatedDepartureAt=$estimatedDepartureAt, " +
                                        "actualDepartureAt=$actualDepartureAt, arrivalAirportCode=$arrivalAirportCode, " +
                                        "durationInMinutes=$durationInMinutes, arrivalCity=$arrivalCity, " +
                                        "scheduledArrivalAt=$scheduledArrivalAt, estimatedArrivalAt=$estimatedArrivalAt, " +
                                        "actualArrivalAt=$actualArrivalAt, arrivalStatus=$arrivalStatus, " +
                                        "delayReasonText=$delayReasonText, delayAtArrivalInMinutes=$delayAtArrivalInMinutes, " +
                                        "departureStatus=$departureStatus, isCancelled=$isCancelled, isPrepose=$isPrepose, " +
                                        "isCodeShare=$isCodeShare, flightDesignator=$flightDesignator, updatedAt=$updatedAt, " +
                                        "isReturnFlight=$isReturnFlight, arrivalCityEnglish=$arrivalCityEnglish, " +
                                        "departureGate=$departureGate, departureTerminal=$departureTerminal, " +
                                        "arrivalGate=$arrivalGate, arrivalTerminal=$arrivalTerminal, " +
                                        "totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes)"
                            }
                        }
                    }
                }
            }
        }
    }
}
