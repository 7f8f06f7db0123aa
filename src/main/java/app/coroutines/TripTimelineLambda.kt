package app.coroutines

import app.alerts.BundleType
import app.analytics.Analytics
import app.analytics.TripAnalytics
import app.flights.mapFlight
import app.strings.StringKey
import app.imageresources.IconResource
import app.model.EventModel
import app.model.FlightStatusContent
import app.model.Option
import app.model.Placement
import app.model.Toggle
import app.model.WebLink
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
import app.trips.findLastPlace
import app.trips.findLastStop
import app.trips.getFlagUrl
import app.trips.getLastStopDistance
import app.trips.getTripName
import app.trips.getTripStatus
import app.trips.needsDistanceCheck
import app.ui.DateFormat
import app.ui.TimeSpan
import app.ui.Timestamp
import app.ui.formatDouble
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import com.lansano.otpublishers.headless.UI.extensions.g_2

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

    override suspend fun invoke(trips: List<Placement>): List<HomeTripViewData> {
        // Logged for the full input, before expired trips are filtered out.
        TripAnalytics.logTripSummary(trips)

        // Chosen in input order, not the sorted order used below, while the current timestamp is
        // strictly below maxScore. Its status is then computed against Timestamp.now(), not this
        // timestamp.
        val activeTrip = trips.firstOrNull { dependencies.currencyConverter.currentTimestamp().value < it.maxScore }
        // Null for an empty list, and its status is still logged below.
        val archivedTrip = trips.firstOrNull()

        if (activeTrip != null) {
            Analytics.logUserProperty("user_has_active_trip", "yes")
            Analytics.logUserProperty("user_active_trip_status", getTripStatus(activeTrip, Timestamp.now()).value)
            Analytics.logUserProperty("user_active_trip_type", g_2.H(activeTrip.type))

            Analytics.logUserProperty("active_trip_ori_code", n_2.y(findLastStop(activeTrip)?.departureCode))
            Analytics.logUserProperty("active_trip_ori_city", n_2.y(findLastStop(activeTrip)?.departureCity))
            Analytics.logUserProperty("active_trip_ori_country", n_2.y(findLastStop(activeTrip)?.departureCountry))

            Analytics.logUserProperty("active_trip_dest_country", n_2.y(findLastPlace(activeTrip)?.arrivalCountry))

            // Only the first CHECK_IN_FLIGHT section counts. A missing section, a null item or an
            // item other than an enabled Toggle all mean not checked in.
            val isCheckedIn = activeTrip.sections.firstOrNull { it.type == Destination.CHECK_IN_FLIGHT }?.item?.let {
                it is Toggle && it.isEnabled
            } ?: false

            Analytics.logUserProperty("checkin_status", if (isCheckedIn) "checked in" else "not checked in")
            // Logged as is, without the n_2.y call applied to the other values.
            Analytics.logUserProperty("active_trip_booking_id", activeTrip.description)
            Analytics.logUserProperty("active_trip_dest_code", n_2.y(findLastPlace(activeTrip)?.arrivalCode))
            Analytics.logUserProperty("active_trip_dest_city", n_2.y(findLastPlace(activeTrip)?.arrivalCity))
            Analytics.logUserProperty("active_trip_hotel_id", n_2.y(activeTrip.hotels.firstOrNull()?.value))
            // The travel date comes from minScore, whereas activity is judged by maxScore.
            Analytics.logUserProperty("active_trip_travel_date", formatDouble(DateFormat.TRAVEL_DATE, activeTrip.minScore))
        } else {
            Analytics.logUserProperty("user_active_trip_status", getTripStatus(archivedTrip, Timestamp.now()).value)
            Analytics.logUserProperty("user_has_active_trip", "no")
            Analytics.logUserProperty("user_active_trip_type", "no trip")
            // This list must hold every key set in the active branch, so each one is reset to null
            // when no trip is active. A key added there needs adding here.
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

        // A trip stays on the timeline until three days after maxScore, with the end excluded: if
        // maxScore is day 10 at noon, it shows until day 13 at noon. Such a trip can be shown
        // while the analytics above already report it as inactive.
        return trips.filter {
            val currentTimestamp = dependencies.currencyConverter.currentTimestamp()
            currentTimestamp.value < Timestamp(it.maxScore).shiftTimestamp(0, TimeSpan.days(3)).value
        }.sortedWith(ByAmountComparator()).map { trip ->
            val currentTimestamp = dependencies.currencyConverter.currentTimestamp()
            // A step is current when primaryAction <= now <= secondaryAction, both ends inclusive.
            // Among current steps the lowest position wins, and on a tie the earlier one in
            // nextSteps. With none, the type is null and the else branch gives no alert.
            val topNextStep = trip.nextSteps.filter {
                currentTimestamp <= it.secondaryAction && currentTimestamp >= it.primaryAction
            }.minByOrNull { it.position }

            // The view's maxScore takes the trip's minScore. maxScore2 takes the last-stop value
            // from getLastStopDistance and falls back to the trip's maxScore when that is null.
            HomeTripViewData(
                id = trip.id,
                tripId = trip.description,
                tripName = trip.title,
                flag = getFlagUrl(trip),
                type = getTripName(trip),
                endAction = trip.endAction,
                maxScore = trip.minScore,
                maxScore2 = trip.getLastStopDistance()?.value ?: trip.maxScore,
                needDistanceBasedDate = trip.needsDistanceCheck(),
                alert = when (topNextStep?.type) {
                    // In every branch, content of an unexpected type yields a null alert rather
                    // than an exception.
                    NextStepKind.UPGRADE, NextStepKind.UPGRADE_DUPLICATE -> {
                        topNextStep.content.let { it as? EventModel }
                            ?.let { Upsell(it.value, dependencies.i18n.translate(StringKey.NBS_BID_UPGRADE), IconResource.STAR_ICON) }
                    }

                    // Both kinds share the web check-in title. Link keeps the actual step type so
                    // they stay distinguishable.
                    NextStepKind.SMART_CHECKIN,NextStepKind.CHECK_IN_FLIGHT -> topNextStep.content.let { it as? WebLink }?.let {
                        Link(
                            topNextStep.type,
                            title = dependencies.i18n.translate(StringKey.NBS_WEB_CHECKIN),
                            it.url,
                            IconResource.TIMELINE_TILE_WEB_CHECKIN,
                            it.heading,
                        )
                    }

                    NextStepKind.PREORDER_GOURMET_MEAL -> topNextStep.content.let { it as? EventModel }?.let {
                        PreorderGourmetMeal(it.value, dependencies.i18n.translate(StringKey.NBS_PREORDER_GOURMET_MEAL), IconResource.MEAL_ICON)
                    }

                    NextStepKind.FLIGHT_STATUS_BAR, NextStepKind.FLIGHT_STATUS_BAR_CHECK_OUT -> topNextStep.content.let { it as? FlightStatusContent }?.let {
                        FlightStatus(it.type, topNextStep.type, it.flight.mapFlight(dependencies.i18n))
                    }

                    NextStepKind.DELETED -> null
                    NextStepKind.WELCOME_SESSION -> topNextStep.content.let { it as? EventModel }
                        ?.let { VeltaRen(it.value, dependencies.i18n.translate(StringKey.NBS_WELCOME_SESSION), IconResource.STAR_ICON) }

                    NextStepKind.TRAVEL_REQUIREMENTS -> topNextStep.content.let { it as? EventModel }?.let {
                        TravelRequirements(it.value, dependencies.i18n.translate(StringKey.NBS_TRAVEL_INFORMATION), IconResource.TIMELINE_TILE_TRAVEL_INFORMATION)
                    }

                    NextStepKind.BUNDLES -> {
                        (topNextStep.content as? Option)?.let {
                            // Each offered link is mapped to its ancillary type before the bundle is resolved
                            when (
                                BundleType.resolveBundle(
                                    it.links.map { link ->
                                        when (link.ordinal) {
                                            // The mapping follows the declaration order of the
                                            // link's enum, so reordering or adding constants
                                            // changes which ancillary is picked. An ordinal above
                                            // 4 throws, and the exception escapes invoke, failing
                                            // the whole list.
                                            0 -> AncillaryType.ADD_BAGGAGE
                                            1 -> AncillaryType.ADD_OPTION_PLUS
                                            2 -> AncillaryType.PREORDER_MEAL
                                            3 -> AncillaryType.SELECT_SEATS
                                            4 -> AncillaryType.UNKNOWN__
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    },
                                )
                            ) {
                                // A link combination that resolveBundle does not recognise gives
                                // no alert.
                                null -> null

                                BundleType.ADD_BAGGAGE_OPTION_PLUS_PREORDER_MEAL_SELECT_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL_SELECT_SEATS_OPTION_PLUS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_BAGGAGE_PREORDER_MEAL_SELECT_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_BAGGAGE_PREORDER_MEAL -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_PREORDER_MEAL),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_BAGGAGE_SELECT_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_OPTION_PLUS_BAGGAGE_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_BAGGAGE_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_OPTION_PLUS_PREORDER_MEAL_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_PREORDER_MEAL_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_OPTION_PLUS_PREORDER_MEAL -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_PREORDER_MEAL),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.ADD_OPTION_PLUS_SELECT_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                BundleType.PREORDER_MEAL_SELECT_SEATS -> Upsell(
                                    it.value,
                                    dependencies.i18n.translate(StringKey.NBS_UPSELL_PREORDER_MEAL_SELECT_SEATS),
                                    IconResource.STAR_ICON,
                                )

                                // Single-ancillary bundles get their own icon, except
                                // ADD_OPTION_PLUS, which shares the star with every multi-item
                                // bundle.
                                BundleType.PREORDER_MEAL -> Upsell(it.value, dependencies.i18n.translate(StringKey.NBS_UPSELL_PREORDER_MEAL), IconResource.MEAL_ICON)
                                BundleType.ADD_BAGGAGE -> Upsell(it.value, dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_BAGGAGE), IconResource.HAND_BAGGAGE_ICON)
                                BundleType.SELECT_SEATS -> Upsell(it.value, dependencies.i18n.translate(StringKey.NBS_UPSELL_SELECT_SEATS), IconResource.SEAT_ICON)
                                BundleType.ADD_OPTION_PLUS -> Upsell(it.value, dependencies.i18n.translate(StringKey.NBS_UPSELL_ADD_OPTION_PLUS), IconResource.STAR_ICON)
                            }
                        }
                    }

                    else -> null
                },
                badge = null,
            )
        }
    }
}
