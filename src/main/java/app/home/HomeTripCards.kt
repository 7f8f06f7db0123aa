package app.home

import app.destinations.MainNavigationDelegate
import app.home.content.FlightStatus
import app.home.content.LinkTile
import app.flight.FlightContentFactory
import app.flight.FlightHomeActionContent
import app.home.content.TripContent
import app.home.tiles.NavigationData
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.HomeTripViewData
import app.notices.NextBestStep
import app.notices.PreorderGourmetMeal
import app.notices.TravelRequirements
import app.notices.Upsell
import app.notices.VeltaRen
import app.notices.ctaText as noticeCtaText
import app.strings.StringKey
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils.formatDoubleRange

// home23 (written): the home tab's trip cards, each with its next best step's tile, whose button is the first commit's
// NbsCtaAction. The trips are mapped to HomeTripViewData by the first commit's app/coroutines/TripTimelineLambda (HomeTrips.kt).

/** What NbsCtaAction calls: the trip's details, opened at the step's tile (AppNavigationViewModel's route opener). */
internal fun MainNavigationDelegate.navigateToWebView(data: NavigationData) = (this as AppNavigationViewModel).navigateToWebView(data)

/** The text of a step's button, as NbsCtaAction logs it. */
internal val NextBestStep.ctaText: String get() = noticeCtaText.orEmpty()

/**
 * The trip's home card as HomeScreenKt draws it (image, destination, dates, the step's tile); a tap on the card opens
 * the trip, a tap on the tile runs NbsCtaAction with the step's kind (0 Upsell, 1 VeltaRen, 2 meal, 3 requirements).
 */
internal fun HomeViewModel2.tripCard(trip: HomeTripViewData, formatter: Formatter): TripContent {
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
