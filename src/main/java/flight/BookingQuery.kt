package flight

import app.model.Section
import app.models.types.Destination
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * The Trip fragment's response tree as BookingAdapter reads it (the trip itself is AddDeviceTripMutation's Result):
 * the types of its timelineEvents, travelers, flights, hotels, nextBestSteps, assistance and excursions.
 */
class BookingQuery {
    class Data {
        class Trip {
            class Booking {
                data class TimelineEvent(val type: Destination, val values: CheckinFlightValues?)

                /** timelineCheckinFlightFields; the other value types carry only their __typename. */
                data class CheckinFlightValues(val __typename: String, val isCompleted: Boolean?, val exitParams: String?, val link: Link?)

                data class Link(val url: String?, val isEligible: Boolean?, val eligibilityReason: String?)

                data class Traveler(val firstName: String, val lastName: String)

                /** FlightFragment: the FlightFields of a flight, its rescheduled flight and its diversions. */
                data class FlightData(
                    val __typename: String,
                    val aircraftType: String?,
                    val departureCountryCode: String,
                    val arrivalCountryCode: String,
                    val operatingCarrierName: String?,
                    val operatingCarrier: String,
                    val departureAirportCode: String,
                    val departureCity: String,
                    val scheduledDepartureAt: Timestamp2,
                    val estimatedDepartureAt: Timestamp2?,
                    val actualDepartureAt: Timestamp2?,
                    val arrivalAirportCode: String,
                    val durationInMinutes: Int,
                    val arrivalCity: String,
                    val scheduledArrivalAt: Timestamp2,
                    val estimatedArrivalAt: Timestamp2?,
                    val actualArrivalAt: Timestamp2?,
                    val arrivalStatus: FlightStatus,
                    val delayReasonText: String?,
                    val delayAtArrivalInMinutes: Int,
                    val departureStatus: FlightStatus,
                    val isCancelled: Boolean,
                    val isPrepose: Boolean,
                    val isCodeShare: Boolean,
                    val flightDesignator: String,
                    val updatedAt: Timestamp2?,
                    val isReturnFlight: Boolean?,
                    val arrivalCityEnglish: String?,
                    val departureGate: String?,
                    val departureTerminal: String?,
                    val arrivalGate: String?,
                    val arrivalTerminal: String?,
                    val totalDelayAtArrivalInMinutes: Int,
                    val rescheduledFlight: FlightData?,
                    val diversionFlights: List<FlightData>,
                )

                data class HotelSummary(
                    val encodedId: String,
                    val address: String?,
                    val confirmationNumber: String?,
                    val name: String,
                    val rating: Double?,
                    val reservationEnds: Timestamp,
                    val reservationStarts: Timestamp,
                    val country: String?,
                    val imageUrl: String?,
                    val code: String?,
                )

                data class VisibilityRule(val type: NextStepKind, val position: Int, val visibleAt: Timestamp2, val hiddenAt: Timestamp2, val values: StepValues)

                /** The union of a next best step's values: the members of its type that the document selects. */
                data class StepValues(
                    val __typename: String,
                    val url: String?,
                    val exitParams: String?,
                    val timelineEventId: String?,
                    val flight: FlightData?,
                    val upsells: List<String>?,
                )

                data class Assistance(
                    val __typename: String,
                    val chatEnabled: Boolean,
                    val destinationPhoneNumber: String?,
                    val destinationRepresentatives: List<Representative>,
                ) : Section {
                    override fun getItems(): List<Representative> = destinationRepresentatives
                    override fun isVisible(): Boolean = chatEnabled
                    override fun getHeading(): String? = destinationPhoneNumber
                }

                data class Representative(val firstName: String, val lastName: String, val imageUrl: String?, val phoneNumber: String?, val schedules: List<Schedule>)

                data class Schedule(val location: String?, val localStartsAt: Timestamp, val localEndsAt: Timestamp)

                data class ImageLink(val name: String, val imageUrl: String?, val url: String?)
            }
        }
    }
}
