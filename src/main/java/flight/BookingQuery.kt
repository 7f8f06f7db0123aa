package flight

import app.flight3.Diversion
import app.flight3.TimelineItem
import app.models.types.Upsell
import app.model.Section
import app.models.types.Destination
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import app.ui.Timestamp
import app.ui.Timestamp2
import com.soywiz.klock.Date

/**
 * The Trip fragment's response tree as BookingAdapter reads it (the trip itself is AddDeviceTripMutation's Result):
 * the types of its timelineEvents, travelers, flights, hotels, nextBestSteps, assistance and excursions.
 */
class BookingQuery {
    class Data {
        class Trip {
            class Booking {
                data class TimelineEvent(val type: Destination, val values: TimelineItem?)

                /** timelineCheckinFlightFields (read by TimelineItemAdapter); the other value types carry only their __typename. */
                data class CheckinFlightValues(val typename: String, val completed: Boolean, val exitParams: String, val link: Link) : TimelineItem

                data class OtherEventValues(val typename: String) : TimelineItem

                data class Link(val _typename: String, val url: String?, val isEligible: Boolean, val eligibilityReason: String?)

                data class Traveler(val firstName: String, val lastName: String)

                /** FlightFragment: the FlightFields of a flight, its rescheduled flight and its diversions (read by FlightDataAdapter, FlightDetailsAdapter6, FlightResponseAdapter). */
                data class FlightData(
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
                    val isCancelled: Boolean,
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
                    /** The flight that replaces this one (not selected on a rescheduled flight). */
                    val rescheduledFlight: FlightData? = null,
                    /** The diversions (selected on the flight itself only). */
                    val diversionFlights: List<FlightData> = emptyList(),
                )

                /** A hotel of the trip (read by DeviceTripHotelSummaryAdapter); the reservation dates are calendar days. */
                data class HotelSummary(
                    val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    val name: String,
                    val rating: String?,
                    val reservationEnds: Date,
                    val reservationStarts: Date,
                    val country: String?,
                    val imageUrl: String?,
                    val code: String,
                )

                /** A next best step: its kind, position, when it shows and hides, and its values (read by VisibilityRuleAdapter and DeviceTripNextBestStepAdapter). */
                data class VisibilityRule(val type: NextStepKind, val position: Int, val visibleAt: Timestamp2, val hiddenAt: Timestamp2, val values: Diversion) {
                    data class CheckinFlightValues(val typename: String, val url: String, val exitParams: String) : Diversion
                    data class EventRedirectValues(val typename: String, val timelineEventId: String) : Diversion
                    data class LinkValues(val typename: String, val url: String) : Diversion
                    data class UpsellsValues(val typename: String, val eventId: String, val upsells: List<Upsell>) : Diversion
                    /** The step's flight (the flight fragment, the first commit's FlightResult tree: DeviceTripStepFlightAdapter) and the timeline event it leads to. */
                    data class FlightItem(val typename: String, val itemId: String, val details: app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails) : Diversion
                    /** A step type this build does not know: only its __typename. */
                    data class OtherNextBestStepValues(val typename: String) : Diversion
                }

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

                /** A representative as the schedule reads one (app.model.Document): name, avatar and schedules. */
                data class Representative(val firstName: String, val lastName: String, val imageUrl: String?, val phoneNumber: String?, val schedules: List<Schedule>) : app.model.Document {
                    override fun getCaption(): String? = imageUrl
                    override fun getHeading(): List<app.model.GeoLocation> = schedules.map { it.asLocation }
                    override fun getTag(): String = firstName
                    override fun getKind(): String = lastName
                }

                data class Schedule(val location: String?, val localStartsAt: Timestamp, val localEndsAt: Timestamp) {
                    /** As app.model.GeoLocation: start and end in unix milliseconds, and the place. */
                    val asLocation: app.model.GeoLocation get() = object : app.model.GeoLocation {
                        override fun getLatitude() = localStartsAt.unixMillis
                        override fun getLongitude() = localEndsAt.unixMillis
                        override fun getLocation(): String? = this@Schedule.location
                    }
                }

                data class ImageLink(val name: String, val imageUrl: String?, val url: String?)
            }
        }
    }
}
