package app.home

import app.destinations.openUrl
import app.home.tiles.NavigationData
import app.imageresources.IconResource
import app.notices.HomeTripViewData
import app.notices.Link
import app.notices.LinkItem
import app.notices.NextBestStep
import app.notices.PreorderGourmetMeal
import app.notices.TravelRequirements
import app.notices.Upsell
import app.notices.VeltaRen

// Written: what the first commit's SectionsSuspendLambda home branch calls on HomeViewModel2, on the
// home's actions: the section title is createFlightItem's SectionTitle, a tile LinkTileViewModel the first commit's
// InfoTileViewModel, add trip and travel admissibility HomeClickAction's kinds 2 and 3, book trip BookTripAction,
// a card's tap the trip's details, a step's tile NbsCtaAction (by the step's kind), the web check-in link its page
// with its exit parameters (as the timeline's web check-in tile opens it).
typealias LinkTileViewModel = InfoTileViewModel

internal fun HomeViewModel2.createSectionTitle(id: String, title: String, icon: IconResource) = HomeViewModel2.createFlightItem(this, id, title, icon)
internal fun HomeViewModel2.onAddTripClicked() = HomeClickAction(2, this)()
internal fun HomeViewModel2.onTravelAdmissibilityClicked() = HomeClickAction(3, this)()
@Suppress("UNCHECKED_CAST")
internal fun HomeViewModel2.onBookTripClicked(bookingLinks: List<*>) = BookTripAction(0, this, bookingLinks as List<LinkItem>)()
internal fun HomeViewModel2.onTripClicked(trip: HomeTripViewData) = mainNavigationDelegate.navigateToWebView(NavigationData.create(trip, null))
internal fun HomeViewModel2.onTripLinkClicked(link: Link) = mainNavigationDelegate.openUrl(link.url, link.exitParams)
internal fun HomeViewModel2.onTripActionClicked(trip: HomeTripViewData, step: NextBestStep) =
    NbsCtaAction(step, this, trip, when (step) { is Upsell -> 0; is VeltaRen -> 1; is PreorderGourmetMeal -> 2; is TravelRequirements -> 3; else -> 4 })()
