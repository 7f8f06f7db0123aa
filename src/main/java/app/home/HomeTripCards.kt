package app.home

import app.destinations.MainNavigationDelegate
import app.home.content.FlightStatus
import app.home.content.LinkTile
import app.flight.FlightContentFactory
import app.flight.FlightHomeActionContent
import app.flight5.mapFlight
import app.home.content.TripContent
import app.home.tiles.NavigationData
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.Placement
import app.models.types.NextStepKind
import app.navigation.AppNavigationViewModel
import app.notices.HomeTripViewData
import app.notices.NextBestStep
import app.notices.PreorderGourmetMeal
import app.notices.TravelRequirements
import app.notices.Upsell
import app.notices.VeltaRen
import app.notices.ctaText as noticeCtaText
import app.strings.StringKey
import app.trip2.getFlagUrl
import app.trip2.getTripName
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils.formatDoubleRange
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule

// home23 (written): the home tab's trip cards, each with its next best step's tile, whose button is the first commit's
// NbsCtaAction. The first commit's Placement → HomeTripViewData mapping (app/coroutines/TripTimelineLambda: its step
// kinds, the three-day filter, the order, the analytics user properties) stays parked; this is the part the card needs.

/** What NbsCtaAction calls: the trip's details, opened at the step's tile (AppNavigationViewModel's route opener). */
internal fun MainNavigationDelegate.navigateToWebView(data: NavigationData) = (this as AppNavigationViewModel).navigateToWebView(data)

/** The text of a step's button, as NbsCtaAction logs it. */
internal val NextBestStep.ctaText: String get() = noticeCtaText.orEmpty()

/**
 * A device trip as its home card's data. Its next best step is, as TripTimelineLambda chooses it, the step shown now
 * (visibleAt <= now <= hiddenAt) of lowest position, named as it names the kinds that lead to a timeline event.
 */
internal fun Placement.toHomeTripViewData(i18N: I18n): HomeTripViewData {
    val now = DateTimeTz.nowLocal()
    val step = options.filterIsInstance<VisibilityRule>().filter { now >= it.visibleAt && now <= it.hiddenAt }.minByOrNull { it.position }
    val eventId = when (val values = step?.values) {
        is VisibilityRule.EventRedirectValues -> values.timelineEventId
        is VisibilityRule.UpsellsValues -> values.eventId
        is VisibilityRule.FlightItem -> values.itemId
        else -> null
    }
    val nextBestStep = if (step == null || eventId == null) null else when (step.type) {
        NextStepKind.UPGRADE, NextStepKind.UPGRADE_DUPLICATE -> Upsell(eventId, i18N[StringKey.NBS_BID_UPGRADE], IconResource.STAR_ICON)
        NextStepKind.PREORDER_GOURMET_MEAL -> PreorderGourmetMeal(eventId, i18N[StringKey.NBS_PREORDER_GOURMET_MEAL], IconResource.MEAL_ICON)
        NextStepKind.WELCOME_SESSION -> VeltaRen(eventId, i18N[StringKey.NBS_WELCOME_SESSION], IconResource.STAR_ICON)
        NextStepKind.TRAVEL_REQUIREMENTS -> TravelRequirements(eventId, i18N[StringKey.NBS_TRAVEL_INFORMATION], IconResource.TIMELINE_TILE_TRAVEL_INFORMATION)
        // home25: the flight status steps, as TripTimelineLambda maps them (its flight keyed here by the step's timeline event).
        NextStepKind.FLIGHT_STATUS_BAR, NextStepKind.FLIGHT_STATUS_BAR_CHECK_OUT ->
            (step.values as? VisibilityRule.FlightItem)?.let { app.notices.FlightStatus(eventId, step.type, it.details.mapFlight(i18N)) }
        else -> null
    }
    return HomeTripViewData(id, description, title, getFlagUrl(), getTripName(), Timestamp(minScore), DateTime(minScore), DateTime(maxScore), true, nextBestStep)
}

/**
 * The trip's home card as HomeScreenKt draws it (image, destination, dates, the step's tile); a tap on the card opens
 * the trip, a tap on the tile runs NbsCtaAction with the step's kind (0 Upsell, 1 VeltaRen, 2 meal, 3 requirements).
 */
internal fun HomeViewModelImpl.tripCard(trip: HomeTripViewData, formatter: Formatter): TripContent {
    val step = trip.nextBestStep
    val tile = when (step) {
        is Upsell -> Triple(step, step.icon, 0)
        is VeltaRen -> Triple(step, step.icon, 1)
        is PreorderGourmetMeal -> Triple(step, step.icon, 2)
        is TravelRequirements -> Triple(step, step.icon, 3)
        else -> null
    }?.let { (s, icon, kind) -> LinkTile(localImage(icon), text(s.ctaText), localImage(IconResource.RIGHT_ARROW_ICON), NbsCtaAction(s, this, trip, kind)) }
        // home25: a flight status step is the flight's tile (its two ends), whose tap is NbsCtaAction's flight kind.
        ?: (step as? app.notices.FlightStatus)?.let { s -> FlightContentFactory.createFlightContent(s.flight, formatter, i18N).let { f ->
            FlightStatus(FlightHomeActionContent(f.flightDesignatorAndCarrier, f.departure, f.arrival, f.identifier), NbsCtaAction(s, this, trip, 4)) } }
    return TripContent(trip.id, VMDComponents.Image.remote(trip.imageUrl, IconResource.GENERIC_PLACEHOLDER_IMAGE, coroutineScope), null,
        trip.destination?.let { text(it) }, text(formatDoubleRange(trip.startDate.unixMillis, Timestamp(trip.endDate.unixMillis), formatter, i18N)), tile) {
        mainNavigationDelegate.navigateToWebView(NavigationData.create(trip, null))
    }
}
