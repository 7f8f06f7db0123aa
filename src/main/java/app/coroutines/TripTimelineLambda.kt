/*
 * Builds the home-screen trip timeline and, as a side effect, rewrites analytics user properties
 * on every call. The analytics pass reads the list in the order received, while the view list is
 * filtered and re-sorted afterwards, so the trip reported as active need not be the first card
 * shown. Two clocks are used: dependencies.currencyConverter for choosing the active trip,
 * filtering and rule visibility, and Timestamp.now() for the reported trip status. The next best
 * step of each card comes from a when over the chosen rule's type, and each branch yields null
 * unless the rule's values have the expected shape.
 */
package app.coroutines

import app.alerts.UpsellCombination as BundleType
import app.analytics.Analytics
import app.analytics.TripAnalytics
import app.flight5.mapFlight
import app.strings.StringKey
import app.imageresources.IconResource
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.EventRedirectValues as EventModel
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.FlightItem as FlightStatusContent
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.UpsellsValues as Option
import app.model.Placement
import flight.BookingQuery.Data.Trip.Booking.CheckinFlightValues as Toggle
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.CheckinFlightValues as WebLink
import app.models.types.AncillaryType
import app.models.types.Destination
import app.models.types.NextStepKind
import app.notices.FlightStatus
import app.notices.HomeTripViewData
import app.notices.Link
import app.notices.PreorderGourmetMeal
import app.notices.TravelRequirements
import app.notices.Upsell
import app.notices.VeltaRen
import app.trip2.findLastPlace
import app.trip2.findLastStop
import app.trip2.getFlagUrl
import app.trip2.getLastStopDistance
import app.trip2.getTripName
import app.trip2.getTripStatus
import app.trip2.needsDistanceCheck
import app.datetime.currentTimestamp
import app.ui.Timestamp
import app.ui.value
import com.soywiz.klock.days
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule

/**
 * Maps a list of [Placement] items into [HomeTripViewData] view objects for
 * presentation in the trip timeline.
 *
 * For the first trip whose [Placement.maxScore] still lies in the future it also sets
 * analytics user properties describing the active trip context —
 * origin, destination, booking ID, travel date, check-in status, and
 * trip type. Without such a trip these properties are cleared.
 *
 * Only trips whose [Placement.maxScore] plus three days still lies in the future are kept.
 * They are sorted with [ByAmountComparator], and for each of them the currently valid
 * next step with the lowest position becomes the alert of its [HomeTripViewData].
 *
 * @param dependencies Aggregated dependencies for trip-related APIs, services, and utilities.
 */
class TripTimelineLambda(val dependencies: TripDependencies) : suspend (List<Placement>) -> List<HomeTripViewData> {

    /**
     * Runs for every list the upstream flow emits, so analytics properties are rewritten each time
     * even if the resulting cards do not change.
     */
    override suspend fun invoke(trips: List<Placement>): List<HomeTripViewData> {
        // Receives the full list, including trips the three-day filter below drops.
        TripAnalytics.logTripSummary(trips)

        // First trip in received order whose maxScore is strictly after now; with now 1000 and
        // maxScore values 900, 1500, 2000 this picks the second trip.
        val activeTrip = trips.firstOrNull { dependencies.currencyConverter.currentTimestamp().value < it.maxScore }
        // Only used when no trip is active, so it is either a trip whose maxScore has passed or
        // null for an empty list.
        val archivedTrip = trips.firstOrNull()

        if (activeTrip != null) {
            Analytics.logUserProperty("user_has_active_trip", "yes")
            // Status is computed with Timestamp.now(), not the converter clock used to pick
            // activeTrip.
            Analytics.logUserProperty("user_active_trip_status", getTripStatus(activeTrip, Timestamp.now().value).name.lowercase())
            Analytics.logUserProperty("user_active_trip_type", activeTrip.type.rawValue)

            // When findLastStop() returns null, toString() on null yields the text "null", so the
            // property is set to that string rather than cleared.
            Analytics.logUserProperty("active_trip_ori_code", activeTrip.findLastStop()?.departureAirportCode.toString())
            Analytics.logUserProperty("active_trip_ori_city", activeTrip.findLastStop()?.departureCity.toString())
            Analytics.logUserProperty("active_trip_ori_country", activeTrip.findLastStop()?.departureCountryCode.toString())

            Analytics.logUserProperty("active_trip_dest_country", activeTrip.findLastPlace()?.arrivalCountryCode.toString())

            // Checked in only if the first CHECK_IN_FLIGHT event carries Toggle values with
            // completed set; a missing event or another values type counts as not checked in.
            val isCheckedIn = activeTrip.sections.filterIsInstance<TimelineEvent>().firstOrNull { it.type == Destination.CHECK_IN_FLIGHT }?.values?.let {
                it is Toggle && it.completed
            } ?: false

            Analytics.logUserProperty("checkin_status", if (isCheckedIn) "checked in" else "not checked in")
            // Logged as is, without the toString() call applied to the other values.
            Analytics.logUserProperty("active_trip_booking_id", activeTrip.description)
            // Destination code and city come from findLastPlace(), while the origin fields above
            // come from findLastStop().
            Analytics.logUserProperty("active_trip_dest_code", activeTrip.findLastPlace()?.arrivalAirportCode.toString())
            Analytics.logUserProperty("active_trip_dest_city", activeTrip.findLastPlace()?.arrivalCity.toString())
            // Hotel ID comes from the first HotelSummary among the trip rules; none gives the text
            // "null".
            Analytics.logUserProperty("active_trip_hotel_id", activeTrip.rules.filterIsInstance<HotelSummary>().firstOrNull()?.code.toString())
            // Travel date is the trip start (minScore) formatted as year-month-day.
            Analytics.logUserProperty("active_trip_travel_date", Timestamp(activeTrip.minScore).format("yyyy-MM-dd"))
        } else {
            // For an empty list archivedTrip is null and getTripStatus receives null.
            Analytics.logUserProperty("user_active_trip_status", getTripStatus(archivedTrip, Timestamp.now().value).name.lowercase())
            Analytics.logUserProperty("user_has_active_trip", "no")
            Analytics.logUserProperty("user_active_trip_type", "no trip")
            // Passing null for each active-trip key clears it; a key added to the active branch
            // must also be added here or it keeps the last active trip's value.
            listOf(
                "active_trip_ori_code",
                "active_trip_ori_city",
                "active_trip_ori_country",
                "active_trip_dest_country",
                "checkin_status",
                "active_trip_booking_id",
                "active_trip_dest_code",
                "active_trip_dest_city",
                "active_trip_hotel_id",
                "active_trip_travel_date",
            ).forEach { key ->
                Analytics.logUserProperty(key, null)
            }
        }

        // Keep a trip while now is strictly before maxScore plus three days: with maxScore at day
        // 10, a trip is shown on day 12 and dropped from day 13 on. The clock is read once per
        // trip.
        return trips.filter {
            val currentTimestamp = dependencies.currencyConverter.currentTimestamp()
            currentTimestamp.value < (Timestamp(it.maxScore) + 3.days).value
        }.sortedWith(ByMinScoreComparator()).map { trip ->
            val currentTimestamp = dependencies.currencyConverter.currentTimestamp()
            // A rule counts only when now lies in [visibleAt, hiddenAt], both ends inclusive;
            // minByOrNull takes the lowest position, the first in list order on ties, and yields
            // null when none qualifies, which the when below sends to else.
            val topNextStep = trip.options.filterIsInstance<VisibilityRule>().filter {
                currentTimestamp <= it.hiddenAt.utc && currentTimestamp >= it.visibleAt.utc
            }.minByOrNull { it.position }

            // The end date falls back to maxScore when getLastStopDistance() gives no value.
            HomeTripViewData(
                id = trip.id,
                bookingNumber = trip.description,
                imageUrl = trip.title,
                flagUrl = trip.getFlagUrl(),
                destination = trip.getTripName(),
                bookingDate = trip.endAction.utc,
                startDate = Timestamp(trip.minScore),
                endDate = Timestamp(trip.getLastStopDistance()?.value ?: trip.maxScore),
                showEndDate = trip.needsDistanceCheck(),
                nextBestStep = when (topNextStep?.type) {
                    // Each branch casts the rule's values to the shape its card needs; a
                    // mismatched shape yields null instead of an error.
                    NextStepKind.UPGRADE, NextStepKind.UPGRADE_DUPLICATE -> {
                        topNextStep.values.let { it as? EventModel }
                            ?.let { Upsell(it.timelineEventId, dependencies.i18n.translate(StringKey.NBS_BID_UPGRADE), IconResource.STAR_ICON) }
                    }

                    // Both check-in kinds share title and icon, but the rule type is passed on so
                    // the Link keeps which kind it was.
                    NextStepKind.SMART_CHECKIN,NextStepKind.CHECK_IN_FLIGHT -> topNextStep.values.let { it as? WebLink }?.let {
                        Link(
                            topNextStep.type,
                            title = dependencies.i18n.translate(StringKey.NBS_WEB_CHECKIN),
                            it.url,
                            IconResource.TIMELINE_TILE_WEB_CHECKIN,
                            it.exitParams,
                        )
                    }

                    // Like UPGRADE, this takes the timeline event ID from EventModel values; other
                    // value shapes give null.
                    NextStepKind.PREORDER_GOURMET_MEAL -> topNextStep.values.let { it as? EventModel }?.let {
                        PreorderGourmetMeal(it.timelineEventId, dependencies.i18n.translate(StringKey.NBS_PREORDER_GOURMET_MEAL), IconResource.MEAL_ICON)
                    }

                    // Flight details are translated through mapFlight with the same i18n used for
                    // the titles.
                    NextStepKind.FLIGHT_STATUS_BAR, NextStepKind.FLIGHT_STATUS_BAR_CHECK_OUT -> topNextStep.values.let { it as? FlightStatusContent }?.let {
                        FlightStatus(it.itemId, topNextStep.type, it.details.mapFlight(dependencies.i18n))
                    }

                    // Deleted steps give no next step, the same result as the else branch.
                    NextStepKind.DELETED -> null
                    NextStepKind.WELCOME_SESSION -> topNextStep.values.let { it as? EventModel }
                        ?.let { VeltaRen(it.timelineEventId, dependencies.i18n.translate(StringKey.NBS_WELCOME_SESSION), IconResource.STAR_ICON) }

                    NextStepKind.TRAVEL_REQUIREMENTS -> topNextStep.values.let { it as? EventModel }?.let {
                        TravelRequirements(it.timelineEventId, dependencies.i18n.translate(StringKey.NBS_TRAVEL_INFORMATION), IconResource.TIMELINE_TILE_TRAVEL_INFORMATION)
                    }

                    // Upsell links are mapped by their enum ordinal, so the order of that enum's
                    // constants decides the ancillary type: ordinals 0 and 2 give ADD_BAGGAGE and
                    // PREORDER_MEAL. An ordinal above 4 throws NoWhenBranchMatchedException, which
                    // propagates out of invoke.
                    NextStepKind.BUNDLES -> {
                        (topNextStep.values as? Option)?.let {
                            // Each offered link is mapped to its ancillary type before the bundle is resolved
                            when (
                                BundleType.from(
                                    it.upsells.map { link ->
                                        when (link.ordinal) {
                                            0 -> AncillaryType.ADD_BAGGAGE
                                            1 -> AncillaryType.ADD_OPTION_PLUS
                                            2 -> AncillaryType.PREORDER_MEAL
                                            3 -> AncillaryType.SELECT_SEATS
                                            // Index 4 maps to UNKNOWN__, which is still passed to
                                            // BundleType.from.
                                            4 -> AncillaryType.UNKNOWN__
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    },
                                )
                            ) {
                                // When BundleType.from returns null for the mapped list, the trip
                                // gets no next step.
                                null -> null

                                // Each combination selects its own translated text; the
                                // combinations from BAGGAGE_MEAL_SEAT_OPTION_PLUS through
                                // MEAL_SEATS all use the star icon.
                                BundleType.BAGGAGE_MEAL_SEAT_OPTION_PLUS -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL_SELECT_SEATS_OPTION_PLUS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.BAGGAGE_MEAL_SEAT -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.BAGGAGE_MEAL -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.BAGGAGE_SEATS -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.OPTION_PLUS_BAGGAGE_SEAT -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_BAGGAGE_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.OPTION_PLUS_MEAL_SEAT -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_PREORDER_MEAL_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.OPTION_PLUS_MEAL -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_PREORDER_MEAL),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.OPTION_PLUS_SEAT -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.MEAL_SEATS -> Upsell(
                                    it.eventId,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_PREORDER_MEAL_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                // MEAL, BAGGAGE and SEAT use an item-specific icon, while
                                // OPTION_PLUS also uses the star icon.
                                BundleType.MEAL -> Upsell(it.eventId, dependencies.i18n.translate(StringKey.NBS_UPSELL_PREORDER_MEAL), IconResource.MEAL_ICON)
                                BundleType.BAGGAGE -> Upsell(it.eventId, dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE), IconResource.HAND_BAGGAGE_ICON)
                                BundleType.SEAT -> Upsell(it.eventId, dependencies.i18n.translate(StringKey.NBS_UPSELL_SELECT_SEATS), IconResource.SEAT_ICON)
                                BundleType.OPTION_PLUS -> Upsell(it.eventId, dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS), IconResource.STAR_ICON)
                            }
                        }
                    }

                    else -> null
                },
            )
        }
    }
}
