/*
 * Holds a decoded trip-details response as nested data classes whose properties are all val, with
 * no behaviour beyond a few one-line overrides. FlightFragment and Data only scope Node, which
 * TripNodeAdapter builds from the "result" key around one nullable TripDetails. TripDetails keeps
 * the trip's own fields plus lists of nested records. Parts whose shape depends on a __typename
 * are typed by the interfaces at the end of the file, with one class per known type and, in most
 * groups, a class that keeps just the typename. The overrides expose fields to app.model's
 * Trigger, Pairing, Resource and FlightFields.
 */
package app.flight3

import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.CabinClass
import app.models.types.CategoryCount
import app.models.types.ContentStatus
import app.models.types.CountryRegion
import app.models.types.Destination
import app.models.types.FareType
import app.models.types.FlexCategory
import app.models.types.FlightStatus
import app.models.types.Locale2
import app.models.types.TransferType
import app.ui.CalendarDate
import app.models.types.MealType
import app.models.types.NextStepKind
import app.models.types.PriorityCategory
import app.models.types.ReminderType
import app.models.types.Upsell
import app.ui.Conversions
import app.ui.Timestamp
import app.ui.Timestamp2
import com.soywiz.klock.Time
import flight.BookingQuery.Data.Trip.Booking.FlightData

/**
 * The response tree of the trip-details query, under the paths that the adapters of app/flight/adapter read:
 * trip (Data.Node) holds its result, a TripDetails (the Trip fragment's fields and the trip's reminders), or null.
 * Each member is named and typed as the adapter that reads it builds it.
 */
class FlightFragment {
    /**
     * Neither Data nor the enclosing FlightFragment has members of its own; they only give Node
     * the path FlightFragment.Data.Node, which TripNodeAdapter imports.
     */
    class Data {
        /**
         * result is the node's only property and may be null, so every reader of a Node has to
         * handle the case where no trip came back.
         */
        data class Node(val result: TripDetails?) {
            /**
             * After _typename (one underscore, unlike the nested classes' __typename), the
             * properties follow the Trip fragment's selection order in
             * AddDeviceTripMutation.DOCUMENT, with reminders added last. imageUrl and assistance
             * are the only nullable properties. Every list is required, so a trip with no hotels
             * must be built with an empty list, not null. The generated equals compares all 18
             * properties, nested lists included, element by element.
             */
            data class TripDetails(
                val _typename: String,
                val id: String,
                val type: BookingType,
                val bookingNumber: String,
                val bookingSource: BookingSource,
                val imageUrl: String?,
                val localStartsAt: Timestamp,
                val localEndsAt: Timestamp,
                val updatedAt: Timestamp2,
                val bookingAt: Timestamp2,
                val timelineEvents: List<Flight>,
                val travelers: List<Traveler>,
                val flights: List<FlightData>,
                val hotels: List<Hotel>,
                val nextBestSteps: List<Leg>,
                val assistance: Assistance?,
                val excursions: List<Excursion>,
                val reminders: List<Reminder>,
            ) {
                /** A timeline event: its kind, its values (one of the timeline's types), and when it shows and leads. */
                data class Flight(
                    val type: Destination,
                    val values: app.flight3.Node?,
                    val typename: String,
                    val id: String,
                    val category: PriorityCategory,
                    val priorityPosition: Int?,
                    val timeConfiguration: TimeConfiguration,
                ) {
                    /**
                     * getTimestamp, required by Trigger, returns visibleAt alone. The other four
                     * timestamps are invisible to code that sees only a Trigger, and when
                     * visibleAt is null it returns null.
                     */
                    data class TimeConfiguration(
                        val visibleAt: Timestamp2?,
                        val disabledAt: Timestamp2?,
                        val enabledAt: Timestamp2?,
                        val priorityStartsAt: Timestamp2?,
                        val priorityEndsAt: Timestamp2?,
                    ) : app.model.Trigger { override fun getTimestamp() = visibleAt }

                    // The timeline's types (the values of an event), as TimelineAdapter builds them by __typename.
                    data class TimelineExploreExcursions(
                        val __typename: String,
                        val encodedId: String?,
                        val bookingNumber: String,
                        val excursions: List<Excursion>,
                    ) : app.flight3.Node {
                        /** An excursion offered at the destination. */
                        data class Excursion(
                            val destinationId: String,
                            val imageUrls: List<String>,
                            val name: String,
                            val description: String?,
                            val categoryId: String,
                            val categoryName: String,
                            val categoryTag: String,
                            val durationDays: Double?,
                            val durationHours: Double?,
                            val durationMinutes: Double?,
                            val meetingPoint: String?,
                            val bookingUrl: String?,
                        )
                    }
                    /**
                     * Every field is required, and type here is a plain String, whereas the
                     * enclosing Flight's type is a Destination.
                     */
                    data class TimelineBidUpgrade(val __typename: String, val alreadyBid: Boolean, val type: String, val bidUpgradeUrl: String) : app.flight3.Node
                    /**
                     * The three time-before values are held as Strings, not as timestamps, so any
                     * comparison or arithmetic on them needs its own parsing.
                     */
                    data class FlexValues(
                        val __typename: String,
                        val category: FlexCategory,
                        val changePhoneNumber: String,
                        val changeTimeBefore: String,
                        val transferPhoneNumber: String,
                        val transferTimeBefore: String,
                        val cancelTimeBefore: String,
                        val cancelUrl: String,
                    ) : app.flight3.Node
                    /**
                     * lastFlightArrivalAt is a Timestamp, while each pass's boardingDatetime is a
                     * Timestamp2 and its localBoardingDatetime a Timestamp?. Only values of the
                     * same type can be compared without a conversion.
                     */
                    data class TimelineBoardingPasses(val __typename: String, val lastFlightArrivalAt: Timestamp, val boardingPasses: List<BoardingPass>) : app.flight3.Node {
                        /** A traveler's boarding pass for one flight. */
                        data class BoardingPass(
                            val arrivalAirportCode: String,
                            val arrivalAirportName: String,
                            val boardingClass: String,
                            val boardingDatetime: Timestamp2,
                            val carryOnBagInformation: String?,
                            val localBoardingDatetime: Timestamp?,
                            val boardingGroup: String,
                            val boardingPass: String,
                            val departureAirportCode: String,
                            val departureAirportName: String,
                            val firstName: String,
                            val flightDesignator: String,
                            val gate: String,
                            val lastName: String,
                            val pkpassUrl: String,
                            val seat: String,
                            val sequenceNumber: String,
                            val hasTsaPrecheck: Boolean,
                        )
                    }
                    /**
                     * link is always present, but its url and eligibilityReason may be null. Test
                     * isEligible and url separately before opening anything.
                     */
                    data class TimelineCheckinFlight(val __typename: String, val isCompleted: Boolean, val exitParams: String, val link: CheckinLink) : app.flight3.Node {
                        /**
                         * It has the same three fields as LinkValues but no __typename. It is not
                         * a Node, so it cannot stand as an event's values by itself.
                         */
                        data class CheckinLink(val url: String?, val isEligible: Boolean, val eligibilityReason: String?)
                    }
                    /**
                     * Both fields are required; viatorCategory is typed CountryRegion rather than
                     * String.
                     */
                    data class TimelineExploreViatorExcursions(val __typename: String, val viatorCategory: CountryRegion, val viatorUrl: String) : app.flight3.Node
                    /**
                     * The only value is a required Double; the class does no rounding or range
                     * check.
                     */
                    data class TimelineBaggageDimensionValues(val __typename: String, val checkedBagMaxWeight: Double) : app.flight3.Node
                    /**
                     * inclusion is the single field and is never null.
                     */
                    data class TimelineFlightMeal(val __typename: String, val inclusion: ContentStatus) : app.flight3.Node
                    /**
                     * Both airport codes are plain Strings, as everywhere else in this file, so
                     * nothing checks their format.
                     */
                    data class TimelinePrivoRa(val __typename: String, val privoRaUrl: String, val departureAirportCode: String, val arrivalAirportCode: String) : app.flight3.Node
                    /**
                     * Nothing in the class bounds arrivalMonth, so any Int the adapter reads is
                     * kept as is.
                     */
                    data class TimelineRecommandationValues(val __typename: String, val arrivalMonth: Int, val cityId: String, val cityName: String, val type: String) : app.flight3.Node
                    /**
                     * It has the same fields as the upsell TimelineLink classes below, but it
                     * implements Node instead of their interfaces. A value of one type therefore
                     * cannot be passed where another is expected; copy the fields across.
                     */
                    data class LinkValues(val __typename: String, val url: String?, val isEligible: Boolean, val eligibilityReason: String?) : app.flight3.Node
                    /**
                     * The nested Hotel is a different type from TripDetails.Hotel: it adds city,
                     * state, postalCode, coordinates, descriptionUrl, localCheckoutAt and rooms,
                     * and it lacks encodedId and code. Code that imports a Hotel by simple name
                     * must pick the right one.
                     */
                    data class TimelineHotel(val __typename: String, val hotel: Hotel) : app.flight3.Node {
                        /** The booked hotel, its stay and its rooms. */
                        data class Hotel(
                            val address: String?,
                            val city: String?,
                            val confirmationNumber: String?,
                            val country: String?,
                            val descriptionUrl: String?,
                            val imageUrl: String?,
                            val name: String,
                            val postalCode: String?,
                            val rating: String?,
                            val reservationStarts: Conversions,
                            val reservationEnds: Conversions,
                            val state: String?,
                            val localCheckoutAt: Timestamp?,
                            val latitude: Double?,
                            val longitude: Double?,
                            val rooms: List<Room>,
                        ) {
                            /**
                             * A room's imageUrl, name and occupancy are required, unlike the
                             * hotel's own imageUrl; mealPlan and view may be null.
                             */
                            data class Room(
                                val imageUrl: String,
                                val mealPlan: MealPlan?,
                                val name: String,
                                val occupancy: String,
                                val travelers: List<Traveler>,
                                val view: String?,
                            ) {
                                /**
                                 * When a meal plan is present, both its code and its name are
                                 * non-null.
                                 */
                                data class MealPlan(val code: String, val name: String)
                                /**
                                 * This Traveler has the same two fields as TripDetails.Traveler
                                 * but is a separate type. Data-class equality does not cross
                                 * types, so the two never compare equal even with identical names.
                                 */
                                data class Traveler(val firstName: String, val lastName: String)
                            }
                        }
                    }
                    /**
                     * message is required, so every operation-message event carries one Message.
                     */
                    data class TimelineOperationMessages(val __typename: String, val message: Message) : app.flight3.Node {
                        /**
                         * All four strings are required, internalName included.
                         */
                        data class Message(val title: String, val subtitle: String, val content: String, val internalName: String)
                    }
                    /** The flight's fare class and its travelers, with their baggage, seats, meals and upsells. */
                    data class TimelineTravelersValues(val __typename: String, val flightClass: FlightClass?, val travelers: List<Traveler>) : app.flight3.Node {
                        /**
                         * flightClass may be null on the outer class, but when it is present its
                         * cabinClass and type are always set; only fareClassName is optional.
                         */
                        data class FlightClass(val cabinClass: CabinClass, val fareClassName: String?, val type: FareType)
                        /**
                         * seats, meals and paidSsrs are required lists, empty when there are none.
                         * baggage and the three upsells are nullable, and seatsChange is always
                         * present. mealUpsell is typed TimeValues, the meal upsell class below.
                         */
                        data class Traveler(
                            val firstName: String,
                            val lastName: String,
                            val hasKidsClub: Boolean,
                            val baggage: Baggage?,
                            val seats: List<Seat>,
                            val seatsChange: SeatsChange,
                            val seatsUpsell: SeatsUpsell?,
                            val baggageUpsell: BaggageUpsell?,
                            val mealUpsell: TimeValues?,
                            val meals: List<Meal>,
                            val paidSsrs: List<PaidSsr>,
                        ) {
                            /**
                             * Both counts are plain Ints with no bound, and the four flags are
                             * required Booleans.
                             */
                            data class Baggage(
                                val hasDiaperBag: Boolean,
                                val hasCarSeat: Boolean,
                                val hasStroller: Boolean,
                                val hasPersonalItem: Boolean,
                                val cabinBagsCount: Int,
                                val checkedBagsCount: Int,
                            )
                            /**
                             * A seat's only link to a flight is its pair of airport codes; the
                             * class holds no reference to a flight object.
                             */
                            data class Seat(val number: String, val arrivalAirportCode: String, val departureAirportCode: String)
                            /** Whether the traveler may change seats, and where. */
                            data class SeatsChange(val isAvailable: Boolean, val url: String?)
                            /** The seat upsell: when it shows and its link. */
                            data class SeatsUpsell(val __typename: String, val timeConfiguration: TimeConfiguration, val values: app.flight3.TimelineItem?) : app.model.Pairing {
                                /**
                                 * SeatsUpsell declares no TimeConfiguration of its own, so its
                                 * timeConfiguration resolves to the enclosing
                                 * Flight.TimeConfiguration with five timestamps, not to the meal
                                 * upsell's three-field class. getItems returns values, which may
                                 * be null.
                                 */
                                override fun getItems() = values
                                /**
                                 * getSecond hands Pairing callers that five-field object, whose
                                 * getTimestamp still yields only visibleAt.
                                 */
                                override fun getSecond() = timeConfiguration
                                /**
                                 * items is a getter over isEligible and holds no state, so it
                                 * stays out of equals and copy. It is true exactly when the link
                                 * is eligible, even when url is null. This seat variant names its
                                 * property typename, while the baggage and meal variants use
                                 * __typename.
                                 */
                                data class TimelineLink(val typename: String, override val url: String?, val isEligible: Boolean, val eligibilityReason: String?) : app.flight3.TimelineItem, app.model.Resource { override val items get() = isEligible }
                                /**
                                 * getItems returns an Other like any other value, so callers that
                                 * need a link must check the runtime type before using it as a
                                 * Resource.
                                 */
                                data class Other(val typename: String) : app.flight3.TimelineItem
                            }
                            /** The baggage upsell: when it shows and its link. */
                            data class BaggageUpsell(val __typename: String, val timeConfiguration: PriorityWindow, val values: app.flight3.TimelineItems?) : app.model.Pairing {
                                /**
                                 * getItems returns values as a TimelineItems?, the baggage link
                                 * type, which is distinct from the seat and meal link types.
                                 */
                                override fun getItems() = values
                                /**
                                 * getSecond returns the PriorityWindow declared just below, not
                                 * Flight.TimeConfiguration.
                                 */
                                override fun getSecond() = timeConfiguration
                                /**
                                 * It has the same three fields and the same getTimestamp as
                                 * TimeValues.TimeConfiguration, but it is a separate type, so
                                 * values of the two never compare equal and cannot be swapped.
                                 */
                                data class PriorityWindow(val visibleAt: Timestamp2?, val priorityStartsAt: Timestamp2?, val priorityEndsAt: Timestamp2?) : app.model.Trigger { override fun getTimestamp() = visibleAt }
                                /**
                                 * As in the seat upsell, items mirrors isEligible; this one
                                 * implements TimelineItems, so it only fits a BaggageUpsell.
                                 */
                                data class TimelineLink(val __typename: String, override val url: String?, val isEligible: Boolean, val eligibilityReason: String?) : app.flight3.TimelineItems, app.model.Resource { override val items get() = isEligible }
                                /**
                                 * This is the fallback for a baggage link of an unknown type; it
                                 * carries no url and no eligibility.
                                 */
                                data class Other(val __typename: String) : app.flight3.TimelineItems
                            }
                            /** The meal upsell: when it shows and its link. */
                            data class TimeValues(val __typename: String, val timeConfiguration: TimeConfiguration, val values: app.flight3.TimelineElement?) : app.model.Pairing {
                                /**
                                 * values is a TimelineElement?, the meal link type, and may be
                                 * null.
                                 */
                                override fun getItems() = values
                                /**
                                 * Here timeConfiguration resolves to TimeValues' own nested
                                 * TimeConfiguration, because a class's nested classes take
                                 * precedence over the enclosing Flight's.
                                 */
                                override fun getSecond() = timeConfiguration
                                /**
                                 * Only visibleAt reaches a Trigger caller; the two priority bounds
                                 * are read only through the class itself.
                                 */
                                data class TimeConfiguration(val visibleAt: Timestamp2?, val priorityStartsAt: Timestamp2?, val priorityEndsAt: Timestamp2?) : app.model.Trigger { override fun getTimestamp() = visibleAt }
                                /**
                                 * items again mirrors isEligible; the class implements
                                 * TimelineElement, so it only fits a meal upsell.
                                 */
                                data class TimelineLink(val __typename: String, override val url: String?, val isEligible: Boolean, val eligibilityReason: String?) : app.flight3.TimelineElement, app.model.Resource { override val items get() = isEligible }
                                /**
                                 * TypenameStub plays the role that Other plays in the seat and
                                 * baggage upsells.
                                 */
                                data class TypenameStub(val __typename: String) : app.flight3.TimelineElement
                            }
                            /**
                             * mealType is always set; mealName and preorderUrl may be null.
                             */
                            data class Meal(val mealType: MealType, val mealName: String?, val preorderUrl: String?)
                            /**
                             * count is always present even when category is null.
                             */
                            data class PaidSsr(val category: CategoryCount?, val count: Int)
                        }
                    }
                    /** The trip's booked activities. */
                    data class TimelineExcursions(val __typename: String, val excursions: List<Activity>) : app.flight3.Node
                    /**
                     * Activity is declared at the Flight level, not inside TimelineExcursions. Its
                     * travelers reuse TimelineTravelersValues.Traveler, so each activity traveler
                     * must carry the full baggage, seat and upsell record.
                     */
                    data class Activity(
                        val name: String,
                        val description: String?,
                        val imageUrl: String?,
                        val imageUrls: List<String>,
                        val meetingPoint: String?,
                        val supplierName: String?,
                        val travelers: List<TimelineTravelersValues.Traveler>,
                        val url: String?,
                    )
                    /** The destination's welcome sessions. */
                    data class WelcomeSessions(val __typename: String, val welcomeSessions: List<LocalizedLocation>) : app.flight3.Node
                    /**
                     * Also declared at the Flight level; locale may be null, while location and
                     * localStartsAt are required.
                     */
                    data class LocalizedLocation(val locale: Locale2?, val location: String, val localStartsAt: Timestamp)
                    /** A transfer between the airport and the hotel, or another one. */
                    data class TimelineTransferValues(val __typename: String, val transfer: app.flight3.TimelineTransfer) : app.flight3.Node {
                        /**
                         * pickupAt is a Timestamp, while the generic and to-hotel transfers carry
                         * a CalendarDate pickupDate. Code that orders transfers has to handle both
                         * types.
                         */
                        data class ToAirportTransfer(
                            val __typename: String,
                            val type: TransferType,
                            val meetingPoint: String?,
                            val pickupAt: Timestamp,
                            val hotelName: String,
                            val remarks: List<Remark>,
                        ) : app.flight3.TimelineTransfer {
                            /**
                             * Each transfer class has its own Remark with the same single field.
                             * The three Remark types are distinct, and remarks cannot move between
                             * transfer kinds without being rebuilt.
                             */
                            data class Remark(val content: String)
                        }
                        /**
                         * name and pickupDate are required; this kind has no meeting point.
                         */
                        data class GenericTransfer(
                            val __typename: String,
                            val type: TransferType,
                            val name: String,
                            val pickupDate: CalendarDate,
                            val remarks: List<Remark>,
                        ) : app.flight3.TimelineTransfer {
                            /**
                             * Same shape as the other Remark classes, but a separate type.
                             */
                            data class Remark(val content: String)
                        }
                        /**
                         * Both meeting points are optional, and pickupDate is a day with no time.
                         */
                        data class ToHotelTransfer(
                            val __typename: String,
                            val type: TransferType,
                            val meetingPoint: String?,
                            val pickupDate: CalendarDate,
                            val representativeMeetingPoint: String?,
                            val remarks: List<Remark>,
                        ) : app.flight3.TimelineTransfer {
                            /**
                             * Same shape as the other Remark classes, but a separate type.
                             */
                            data class Remark(val content: String)
                        }
                        /** A transfer type this build does not know. */
                        data class OtherTransfer(val __typename: String, val type: TransferType) : app.flight3.TimelineTransfer
                    }
                    /** The travel notices of the trip's legs. */
                    data class TimelineTravelNoticesValues(val __typename: String, val name: String, val variables: Variables) : app.flight3.Node {
                        /**
                         * Variables only wraps the list of segments.
                         */
                        data class Variables(val segments: List<Segment>) {
                            /**
                             * departureDate is a CalendarDate, so a segment carries its day but no
                             * departure time.
                             */
                            data class Segment(val arrivalAirportCode: String, val departureAirportCode: String, val departureDate: CalendarDate)
                        }
                    }
                    /** The trip's flights: each with its reschedule and its diversions (the flight fragment's fields). */
                    data class TimelineFlight(val __typename: String, val flights: List<FlightDetails>) : app.flight3.Node {
                        /**
                         * All overridden fields come from FlightFields. __typename, the two
                         * country codes and arrivalCityEnglish are not overrides, so code holding
                         * only a FlightFields cannot reach them. The type of rescheduledFlight
                         * resolves to the nested FlightDetails, which has no rescheduledFlight or
                         * diversions of its own. Nesting therefore stops one level down, as in the
                         * FlightFragment selection of AddDeviceTripMutation.DOCUMENT.
                         */
                        data class FlightDetails(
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
                            val rescheduledFlight: FlightDetails?,
                            val diversionFlights: List<FlightModel>,
                        ) : app.model.FlightFields {
                            /** The flight that replaces this one. */
                            data class FlightDetails(
                                val typename: String,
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
                            ) : app.model.FlightFields
                            /** A diversion of this flight, and the flight that replaces it. */
                            data class FlightModel(
                                val typename: String,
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
                                val rescheduledFlight: AircraftInfo?,
                            ) : app.model.FlightFields {
                                // AircraftInfo has no further reschedule or diversions, which ends
                                // the chain. This class, FlightModel, the nested FlightDetails and
                                // the outer FlightDetails each repeat the same flight fields, so a
                                // field added to FlightFields must be added to all four. Their
                                // typename property is spelled __typename in two of them and
                                // typename in the other two.
                                data class AircraftInfo(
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
                                ) : app.model.FlightFields
                            }
                        }
                    }
                    /** A timeline type this build does not know: only its __typename. */
                    data class OtherValues(val __typename: String) : app.flight3.Node
                }

                /** A traveler of the booking. */
                data class Traveler(val firstName: String, val lastName: String)

                /** A hotel of the booking; the reservation dates are calendar days. */
                data class Hotel(
                    val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    val name: String,
                    val rating: String?,
                    val reservationEnds: Conversions,
                    val reservationStarts: Conversions,
                    val country: String?,
                    val imageUrl: String?,
                    val code: String,
                )

                /** A next best step: its kind, position, when it shows and hides, and its values. */
                data class Leg(
                    val event: NextStepKind,
                    val index: Int,
                    val departureTime: Timestamp2,
                    val arrivalTime: Timestamp2,
                    val reference: app.flight3.NextBestStep,
                ) {
                    /**
                     * url is required here, unlike LinkValues and CheckinLink, where url may be
                     * null.
                     */
                    data class CheckinFlightValues(val __typename: String, val url: String, val exitParams: String) : app.flight3.NextBestStep
                    /**
                     * The step holds only the event's id string. Reaching the event means finding
                     * the timelineEvents entry whose Flight.id matches, and nothing here checks
                     * that one exists.
                     */
                    data class EventRedirectValues(val __typename: String, val timelineEventId: String) : app.flight3.NextBestStep
                    /**
                     * A step link always carries a non-null url.
                     */
                    data class NextBestStepLinkValues(val __typename: String, val url: String) : app.flight3.NextBestStep
                    /**
                     * upsells is a required list and may be empty; timelineEventId refers to an
                     * event by id only.
                     */
                    data class NextBestStepUpsellsValues(val __typename: String, val timelineEventId: String, val upsells: List<Upsell>) : app.flight3.NextBestStep
                    /** The step's flight (the flight fragment) and the timeline event it leads to. */
                    data class FlightReference(val __typename: String, val timelineEventId: String, val flight: FlightData) : app.flight3.NextBestStep
                    /** A step type this build does not know: only its __typename. */
                    data class OtherValues(val __typename: String) : app.flight3.NextBestStep
                }

                /** The destination's assistance: chat, phone and representatives. */
                data class Assistance(
                    val __typename: String,
                    val chatEnabled: Boolean,
                    val destinationPhoneNumber: String?,
                    val destinationRepresentatives: List<DestinationRepresentative>,
                ) {
                    /**
                     * A representative's names are required; imageUrl and phoneNumber may be null,
                     * and schedules may be empty.
                     */
                    data class DestinationRepresentative(
                        val firstName: String,
                        val lastName: String,
                        val imageUrl: String?,
                        val phoneNumber: String?,
                        val schedules: List<Schedule>,
                    ) {
                        /**
                         * Nothing in the class requires localStartsAt to precede localEndsAt;
                         * location may be null.
                         */
                        data class Schedule(val location: String?, val localStartsAt: Timestamp, val localEndsAt: Timestamp)
                    }
                }

                /** A booked excursion. */
                data class Excursion(val name: String, val imageUrl: String?, val url: String?)

                /** A reminder: when it was sent, its kind, its values and the hours of the day it shows. */
                data class Reminder(
                    val __typename: String,
                    val remindedAt: Timestamp2,
                    val type: ReminderType,
                    val values: ReminderAction,
                    val displayRange: DisplayRange,
                ) {
                    /**
                     * from and to are klock Time values, a time of day with no date. Nothing
                     * requires from to be earlier than to, so a range such as 22:00 to 06:00 is
                     * stored as given.
                     */
                    data class DisplayRange(val from: Time, val to: Time)

                    /**
                     * The parameter order is exitParams then url, the reverse of
                     * CheckinFlightValues. Both are Strings, so a positional call copied from one
                     * class compiles for the other and silently swaps the two.
                     */
                    data class ReminderCheckinFlightValues(val typename: String, val exitParams: String, val url: String) : ReminderAction
                    /**
                     * It has the same shape as the next best step's EventRedirectValues, but it is
                     * a ReminderAction, and its property is typename, not __typename.
                     */
                    data class ReminderEventRedirectValues(val typename: String, val timelineEventId: String) : ReminderAction
                    /**
                     * Like the step link, url is required.
                     */
                    data class ReminderLinkValues(val typename: String, val url: String) : ReminderAction
                    /**
                     * upsells is a required list; an empty list is a valid value.
                     */
                    data class ReminderUpsellsValues(val typename: String, val timelineEventId: String, val upsells: List<Upsell>) : ReminderAction
                    /** A reminder type this build does not know: only its __typename. */
                    data class OtherValues(val typename: String) : ReminderAction
                }
            }
        }
    }
}

/** The values of a timeline event: one class per timeline type (TimelineFlight, TimelineHotel, ...). */
interface Node

/** The values of a next best step: one class per step type (check-in, flight, link, upsells, redirect). */
interface NextBestStep

/** The values of a next best step of a device's trip (the Trip fragment): one class per step type. */
interface Diversion

/** The values of a reminder: one class per reminder type. */
interface ReminderAction

/** The link of a traveler's seat upsell (a TimelineLink, or a type this build does not know); also a trip's timeline event values in the device's trips. */
interface TimelineItem : app.model.Item

/** The link of a traveler's baggage upsell. */
interface TimelineItems : app.model.Item

/** The link of a traveler's meal upsell. */
interface TimelineElement : app.model.Item

/** A transfer of the trip's timeline: to the airport, to the hotel, or another kind. */
interface TimelineTransfer
