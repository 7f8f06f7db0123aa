/*
 * Turns a timeline item from the home trip view into a click handler that opens a web view for
 * that item. Each branch casts the payload and wraps its id in the matching tab type from
 * app.home.tiles. It then merges that tab type with target through NavigationData.create before
 * calling navigateToWebView. All branches except the flight status one first log a click_nbs event
 * carrying the item's CTA text.
 */
package app.home

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.home.tiles.NavigationData
import app.home.tiles.PreorderGourmetMeal
import app.home.tiles.TravelRequirements
import app.home.tiles.ViewArrivalFlight
import app.home.tiles.ViewDepartureFlight
import app.home.tiles.ViewUpsell
import app.home.tiles.ViewVeltaRen
import app.models.types.NextStepKind
import app.notices.PreorderGourmetMeal as NoticePreorderGourmetMeal
import app.notices.TravelRequirements as NoticeTravelRequirements
import app.notices.Upsell
import app.notices.VeltaRen
import app.notices.HomeTripViewData
import app.notices.TimelineItem
import app.notices.FlightStatus

/**
 * itemId must match payload's concrete type: 0 Upsell, 1 VeltaRen, 2 the notice
 * PreorderGourmetMeal, 3 the notice TravelRequirements, and anything else FlightStatus. On a
 * mismatch, the cast in that branch throws ClassCastException before anything is logged or opened.
 */
class NbsCtaAction(
    private val payload: TimelineItem,
    private val viewModel: HomeViewModel2,
    private val target: HomeTripViewData,
    private val itemId: Int,
) : () -> Unit {

    override fun invoke() {
        when (itemId) {
            0 -> {
                // From here on, the payload's ctaText and timelineEventId are read from the Upsell
                // type.
                val upsell = payload as Upsell
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_nbs",
                        parameters = mapOf("cta_text" to upsell.ctaText),
                    ),
                )
                // ViewUpsell carries only the timeline event id, and target supplies the
                // HomeTripViewData around it.
                viewModel.mainNavigationDelegate.navigateToWebView(
                    NavigationData.create(target, ViewUpsell(upsell.timelineEventId)),
                )
            }
            1 -> {
                // The cast is checked before logging, so a wrong payload type logs nothing.
                val veltaRen = payload as VeltaRen
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_nbs",
                        parameters = mapOf("cta_text" to veltaRen.ctaText),
                    ),
                )
                // ViewVeltaRen is built from the same id field as the upsell case.
                viewModel.mainNavigationDelegate.navigateToWebView(
                    NavigationData.create(target, ViewVeltaRen(veltaRen.timelineEventId)),
                )
            }
            2 -> {
                // The notice type is imported as NoticePreorderGourmetMeal because the tile type
                // with the same simple name is also used in this branch.
                val gourmetMeal = payload as NoticePreorderGourmetMeal
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_nbs",
                        parameters = mapOf("cta_text" to gourmetMeal.ctaText),
                    ),
                )
                // The tile-side PreorderGourmetMeal is built from the notice's timeline event id.
                viewModel.mainNavigationDelegate.navigateToWebView(
                    NavigationData.create(target, PreorderGourmetMeal(gourmetMeal.timelineEventId)),
                )
            }
            3 -> {
                // TravelRequirements is aliased for the same reason as the meal type, since both a
                // notice and a tile type have this name.
                val travelRequirements = payload as NoticeTravelRequirements
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "click_nbs",
                        parameters = mapOf("cta_text" to travelRequirements.ctaText),
                    ),
                )
                viewModel.mainNavigationDelegate.navigateToWebView(
                    NavigationData.create(target, TravelRequirements(travelRequirements.timelineEventId)),
                )
            }
            else -> {
                // Unlike the other branches, flight status logs no analytics event before it
                // navigates.
                val flightStatus = payload as FlightStatus
                // Only VIEW_DEPARTURE_FLIGHT_STATUS picks the departure tab. Any other
                // NextStepKind falls through to ViewArrivalFlight.
                val tabInfo = if (flightStatus.type == NextStepKind.VIEW_DEPARTURE_FLIGHT_STATUS) {
                    // Flight tabs use the status identifier, not a timeline event id.
                    ViewDepartureFlight(flightStatus.identifier)
                } else {
                    ViewArrivalFlight(flightStatus.identifier)
                }
                // The chosen tab is merged with target exactly as in the other branches.
                viewModel.mainNavigationDelegate.navigateToWebView(
                    NavigationData.create(target, tabInfo),
                )
            }
        }
    }
}
