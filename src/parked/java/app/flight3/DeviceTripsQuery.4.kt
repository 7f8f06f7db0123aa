package app.flight3

import app.model.Hyperlink
import app.model.Option
import app.model.Placement
import app.model.Row
import app.model.Screen
import app.model.Settings2
import app.model.TitledGroup
import app.model.Variant
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import app.ui.CalendarDay
import app.ui.Timestamp
import app.ui.Timestamp2
import r3.F_2
import r3.G_2

class DeviceTripsQuery(
    deviceId: String
) : G_2<DeviceTripsQuery.Data> {
    /**
     * Stored unchanged with no check, so an empty or unknown id is accepted.
     */
    val deviceId: String = deviceId

    /**
     * items may be empty; only the wrapper itself is required.
     */
    class Data(
        val data: DataContent
    ) : F_2 {
        class DataContent(
            val items: List<FlightItem>
        ) {
            /**
             * departureList, connectionList, hotels and assistance are nullable but have no
             * default, so callers must pass null explicitly. A null list is distinct from an empty
             * one. actions, alerts and diversions are never null, only possibly empty.
             */
            class FlightItem(
                val eventId: String,
                val aircraftType: String? = null,
                val airline: BookingType? = null,
                val airlineName: String? = null,
                val bookingSource: BookingSource,
                val label: String,
                val latitude: Double,
                val longitude: Double,
                val departureTime: Timestamp2? = null,
                val arrivalTime: Timestamp2? = null,
                val departureList: List<Row>?,
                val actions: List<Option>,
                val connectionList: List<Row>?,
                val hotels: List<Hotel>?,
                val alerts: List<NextBestStep>,
                val assistance: TripAssistance?,
                val diversions: List<Option>
            ) {
                /**
                 * Plain class, so two instances with equal fields are still unequal. Fields
                 * without override, such as departureCountryCode, arrivalCountryCode and
                 * arrivalCityEnglish, are reachable only through this type, not through Screen or
                 * TitledGroup. Nullable timestamps, gates and terminals default to null when
                 * omitted.
                 */
                class FlightDetails(
                    val __typename: String,
                    override val aircraftType: String? = null,
                    val departureCountryCode: String,
                    val arrivalCountryCode: String,
                    override val operatingCarrierName: String,
                    override val operatingCarrier: String,
                    override val departureAirportCode: String,
                    override val departureCity: String,
                    override val scheduledDepartureAt: Timestamp,
                    override val estimatedDepartureAt: Timestamp? = null,
                    override val actualDepartureAt: Timestamp? = null,
                    override val arrivalAirportCode: String,
                    override val durationInMinutes: Int,
                    override val arrivalCity: String,
                    override val scheduledArrivalAt: Timestamp,
                    override val estimatedArrivalAt: Timestamp? = null,
                    override val actualArrivalAt: Timestamp? = null,
                    override val arrivalStatus: FlightStatus,
                    override val delayReasonText: String? = null,
                    override val delayAtArrivalInMinutes: Int,
                    override val departureStatus: FlightStatus,
                    override val isCancelled: Boolean,
                    override val isPrepose: Boolean,
                    override val isCodeShare: Boolean,
                    override val flightDesignator: String,
                    override val updatedAt: Timestamp2? = null,
                    override val isReturnFlight: Boolean? = null,
                    val arrivalCityEnglish: String,
                    override val departureGate: String? = null,
                    override val departureTerminal: String? = null,
                    override val arrivalGate: String? = null,
                    override val arrivalTerminal: String? = null,
                    override val totalDelayAtArrivalInMinutes: Int
                ) : Screen, TitledGroup {

                    // Same fields as FlightDetails but with no defaults, so every argument must be
                    // passed, null ones included. As a data class it compares and copies by value,
                    // unlike FlightDetails. It is nested but not inner, so it holds no reference
                    // to a FlightDetails instance.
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
                    ) : Settings2, Variant {
                        companion object
                    }

                    companion object
                }

                /**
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
                data class NextBestStep(
                    override val type: NextStepKind,
                    override val position: Int,
                    override val visibleAt: Timestamp2,
                    override val hiddenAt: Timestamp2,
                    override val values: TimelineEventAdapter
                ) : Row {

                    /**
                     * url and exitParams are kept as raw strings, with no parsing or validation.
                     */
                    data class NextBestStepCheckinFlightValues(
                        val __typename: String,
                        override val url: String,
                        override val exitParams: String
                    ) : TimelineEventAdapter, Hyperlink
                }
            }
        }
    }

    companion object
}
