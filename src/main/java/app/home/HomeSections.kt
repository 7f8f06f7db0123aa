package app.home

import app.home.content.AddAndBookTripRow
import app.home.content.ContentItem
import app.home.content.LinksContent
import app.home.content.SectionTitle
import app.imageresources.IconResource
import app.notices.HomeTripViewData
import app.strings.StringKey
import app.timeline.TileListViewModel
import app.timeline.TripCountdownProgressTile
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.Formatter

// home25 (written): the home tab's sections in the order of the first commit's SectionsSuspendLambda branch 0 (parked:
// its Trip*Action card types are nowhere; a card's tile here is its next best step, HomeTripCards.kt). Its
// createSectionTitle is HomeViewModel2.createFlightItem's SectionTitle, createQuickAccessContent the flight tracker
// (HomeViewModel2.createHomeContent), LinkTileViewModel the first commit's InfoTileViewModel, onAddTripClicked and
// onTravelAdmissibilityClicked HomeClickAction's kinds 2 and 3, onBookTripClicked the book-trip button's action.

/** [fixed] is the welcome, the add/book row and the flight tracker, as HomeViewModel2 starts its list. */
internal fun HomeViewModel2.homeSections(trips: List<HomeTripViewData>, fixed: List<ContentItem>, formatter: Formatter): List<ContentItem> {
    val (header, buttons, quickAccess) = fixed
    val admissibility = InfoTileViewModel(i18N[StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE], i18N[StringKey.HOME_TRAVEL_ADMISSIBILITY_SUBTITLE],
        IconResource.TIMELINE_TILE_TRAVEL_INFORMATION, HomeClickAction(3, this), coroutineScope)
    if (trips.isEmpty()) return listOf(header, buttons, quickAccess, LinksContent(TileListViewModel(listOf(admissibility), coroutineScope)))
    val clock = org.koin.java.KoinJavaComponent.get<app.datetime.DateTimeProvider>(app.datetime.DateTimeProvider::class.java)
    // Only trips that have not started yet get a countdown.
    val cards = trips.map { trip ->
        tripCard(trip, formatter).let { card -> if (trip.startDate <= clock.now().utc) card else
            card.copy(countdown = TripCountdownProgressTile(i18N, clock, trip.bookingDate.local, trip.startDate, coroutineScope)) }
    }
    val addTrip = InfoTileViewModel(i18N[StringKey.HOME_ADD_TRIP], i18N[StringKey.HOME_ADD_TRIP_DESCRIPTION], IconResource.ADD_TRIP_ICON, HomeClickAction(2, this), coroutineScope)
    val bookTrip = InfoTileViewModel(i18N[StringKey.HOME_BOOK_TRIP], i18N[StringKey.HOME_BOOK_TRIP_DESCRIPTION], IconResource.BOOK_TRIP_ICON,
        (buttons as AddAndBookTripRow).bookTripButton!!.actionBlock, coroutineScope)
    return listOf(SectionTitle("HOME_MY_TRIPS", localImage(IconResource.MY_TRIPS_ICON), text(i18N.t(StringKey.HOME_MY_TRIPS, trips.size)))) + cards +
        SectionTitle("HOME_QUICK_ACCESS", localImage(IconResource.QUICK_ACCESS_ICON), text(i18N.t(StringKey.HOME_QUICK_ACCESS))) + quickAccess +
        LinksContent(TileListViewModel(listOf(admissibility, addTrip, bookTrip), coroutineScope))
}
