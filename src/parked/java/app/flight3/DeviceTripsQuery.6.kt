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
import r3.F_2
import r3.G_2
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * deviceId is the only state this query carries; every result is read through Data.deviceTrips.
 */
class DeviceTripsQuery(
    val deviceId: String
) : G_2 {

    /**
     * Data holds one non-null deviceTrips, so an empty result shows up as an empty items list
     * rather than null.
     */
    data class Data(
        val deviceTrips: DeviceTrips
    ) : F_2 {

        data class DeviceTrips(
            val items: List<FlightItem>
        ) {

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
    }

    /**
     * Present so extensions can be attached to DeviceTripsQuery's companion.
     */
    companion object
}
