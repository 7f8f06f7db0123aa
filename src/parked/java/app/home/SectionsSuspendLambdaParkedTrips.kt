package app.home

import app.clock.SystemTimeProvider
import app.flight.FlightSummaryContent
import app.flight.createAirportAndTimeContent
import app.flight.createDesignatorContent
import app.format.formatDateRange
import app.home.content.AddAndBookTripRow
import app.home.content.HomeSection
import app.home.content.LinksContent
import app.home.content.TripActionLinkContent
import app.home.content.TripContent
import app.home.content.TripFlightContent
import app.home.content.WelcomeHeaderContent
import app.notices.HomeTripViewData
import app.model.TripFlightAction
import app.model.TripLinkAction
import app.model.TripNoticeAction
import app.model.TripOfferAction
import app.model.TripServiceAction
import app.model.TripShortcutAction
import app.timeline.TileListViewModel
import app.timeline.TripCountdownProgressTile
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

// SectionsSuspendLambda's branch 0 (the home tab's sections), parked apart from the class, which is in the build with
// its more and passport branches. It goes back into the class (the line below into invoke's when, invokeTrips after
// it) once HomeViewModel2 is in the build and its Trip*Action card types, HomeSection, TripActionLinkContent,
// TripFlightContent, SystemTimeProvider, createDesignatorContent and formatDateRange are found or written.

            0 -> invokeTrips(firstArg as List<HomeTripViewData>, secondArg as List<*>)

    private fun invokeTrips(trips: List<HomeTripViewData>, bookingLinks: List<*>): Any? {
        // The view model must be a HomeViewModel2 for this branch, or the cast throws.
        val home = viewModel as HomeViewModel2
        // A non-empty trip list returns from inside this block. An empty list falls through to the
        // welcome layout below, which has no trip section.
        if (trips.isNotEmpty()) {
            return buildList<HomeSection> {
                // The section title takes the trip count, so the label can vary with the number of
                // trips.
                add(
                    home.createSectionTitle(
                        "HOME_MY_TRIPS",
                        home.i18N.t(StringKey.HOME_MY_TRIPS, trips.size),
                        IconResource.MY_TRIPS_ICON
                    )
                )
                val i18N = home.i18N
                val tripItems = trips.map { trip ->
                    val id = trip.id
                    // Each trip gets its own remote image, with the generic placeholder as the
                    // fallback.
                    val image = VMDComponents.Image.remote(
                        trip.imageUrl,
                        IconResource.GENERIC_PLACEHOLDER_IMAGE,
                        home.coroutineScope
                    )
                    // The time is read once per trip. The cast throws if the provider is not a
                    // SystemTimeProvider.
                    val now = (home.timeProvider as SystemTimeProvider).now().epochSeconds
                    // Only trips that have not started yet get a countdown tile
                    val countdown = if (trip.startDate.epochSeconds > now) {
                        TripCountdownProgressTile(
                            home.i18N,
                            home.timeProvider,
                            trip.timeZone,
                            trip.startDate,
                            home.coroutineScope
                        )
                    } else {
                        null
                    }
                    val subtitle = trip.subtitle?.let { VMDComponents.Text.withContent(it, home.coroutineScope) }
                    val dates = VMDComponents.Text.withContent(
                        formatDateRange(trip.startDate, trip.endDate, home.formatter, i18N),
                        home.coroutineScope
                    )
                    // A null action leaves the trip without an action row. TripLinkAction goes to
                    // onTripLinkClicked, and every other kind goes to onTripActionClicked together
                    // with its trip.
                    val action = when (val tripAction = trip.action) {
                        null -> null
                        is TripLinkAction -> TripActionLinkContent(
                            VMDComponents.Image.local(tripAction.icon, home.coroutineScope),
                            VMDComponents.Text.withContent(tripAction.title, home.coroutineScope),
                            VMDComponents.Image.local(IconResource.RIGHT_ARROW_ICON, home.coroutineScope),
                        ) { home.onTripLinkClicked(tripAction) }
                        is TripFlightAction -> {
                            val viewData = tripAction.viewData
                            val departure = viewData.departure
                            // Both the departure and the arrival are formatted in the departure's
                            // time zone. The boolean argument is the only difference between the
                            // two calls.
                            val flightSummary = FlightSummaryContent(
                                createDesignatorContent(viewData, i18N),
                                createAirportAndTimeContent(departure, home.formatter, false, departure.timeZone),
                                createAirportAndTimeContent(viewData.arrival, home.formatter, true, departure.timeZone),
                                viewData.statusText(),
                            )
                            TripFlightContent(flightSummary) { home.onTripActionClicked(trip, tripAction) }
                        }
                        is TripShortcutAction -> TripActionLinkContent(
                            VMDComponents.Image.local(tripAction.icon, home.coroutineScope),
                            VMDComponents.Text.withContent(tripAction.title, home.coroutineScope),
                            VMDComponents.Image.local(IconResource.RIGHT_ARROW_ICON, home.coroutineScope),
                        ) { home.onTripActionClicked(trip, tripAction) }
                        is TripServiceAction -> TripActionLinkContent(
                            VMDComponents.Image.local(tripAction.icon, home.coroutineScope),
                            VMDComponents.Text.withContent(tripAction.title, home.coroutineScope),
                            VMDComponents.Image.local(IconResource.RIGHT_ARROW_ICON, home.coroutineScope),
                        ) { home.onTripActionClicked(trip, tripAction) }
                        is TripOfferAction -> TripActionLinkContent(
                            home.localImage(tripAction.icon),
                            home.text(tripAction.title),
                            home.localImage(IconResource.RIGHT_ARROW_ICON),
                        ) { home.onTripActionClicked(trip, tripAction) }
                        is TripNoticeAction -> TripActionLinkContent(
                            home.localImage(tripAction.icon),
                            home.text(tripAction.title),
                            home.localImage(IconResource.RIGHT_ARROW_ICON),
                        ) { home.onTripActionClicked(trip, tripAction) }
                    }
                    // The card keeps the trip id and opens the trip when clicked, independently of
                    // any action row click.
                    TripContent(id, image, countdown, subtitle, dates, action) { home.onTripClicked(trip) }
                }
                // Trip cards sit between the "my trips" title and the quick access title, in the
                // order of the input list.
                addAll(tripItems)
                add(
                    home.createSectionTitle(
                        "HOME_QUICK_ACCESS",
                        i18N.t(StringKey.HOME_QUICK_ACCESS),
                        IconResource.QUICK_ACCESS_ICON
                    )
                )
                add(home.createQuickAccessContent())
                val travelAdmissibilityTile = LinkTileViewModel(
                    i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE),
                    i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_SUBTITLE),
                    IconResource.TIMELINE_TILE_TRAVEL_INFORMATION,
                    { home.onTravelAdmissibilityClicked() },
                    home.coroutineScope,
                )
                val addTripTile = LinkTileViewModel(
                    i18N.t(StringKey.HOME_ADD_TRIP),
                    i18N.t(StringKey.HOME_ADD_TRIP_DESCRIPTION),
                    IconResource.ADD_TRIP_ICON,
                    { home.onAddTripClicked() },
                    home.coroutineScope,
                )
                // This tile is added whether or not bookingLinks is empty. The click handler
                // receives the list as it is.
                val bookTripTile = LinkTileViewModel(
                    i18N.t(StringKey.HOME_BOOK_TRIP),
                    i18N.t(StringKey.HOME_BOOK_TRIP_DESCRIPTION),
                    IconResource.BOOK_TRIP_ICON,
                    { home.onBookTripClicked(bookingLinks) },
                    home.coroutineScope,
                )
                // The tiles appear in a fixed order: travel admissibility, add trip, book trip.
                add(
                    LinksContent(
                        TileListViewModel(
                            listOf(travelAdmissibilityTile, addTripTile, bookTripTile),
                            home.coroutineScope
                        )
                    )
                )
            }
        }
        val i18N = home.i18N
        val header = WelcomeHeaderContent(
            VMDComponents.Text.withContent(i18N.t(StringKey.HOME_TITLE), home.coroutineScope),
            VMDComponents.Text.withContent(i18N.t(StringKey.HOME_SUBTITLE), home.coroutineScope),
        )
        val addTripButton = VMDComponents.Button.withTextImage(
            VMDTextImagePairContent(i18N.t(StringKey.HOME_ADD_TRIP), IconResource.FORWARD_ARROW_ICON),
            home.coroutineScope
        )
        // The action is attached after the button is created, and it captures home for the click.
        addTripButton.setAction { home.onAddTripClicked() }
        val bookTripButton = VMDComponents.Button.withTextImage(
            VMDTextImagePairContent(i18N.t(StringKey.HOME_BOOK_TRIP), IconResource.FORWARD_ARROW_ICON),
            home.coroutineScope
        )
        // The current bookingLinks are captured here, so a later emission builds a new button
        // rather than updating this one.
        bookTripButton.setAction { home.onBookTripClicked(bookingLinks) }
        // The book button is dropped when there are no booking links. The trips layout above
        // always shows its book tile, even with an empty list.
        val buttons = AddAndBookTripRow(addTripButton, if (bookingLinks.isEmpty()) null else bookTripButton)
        val quickAccess = home.createQuickAccessContent()
        val travelAdmissibilityTile = LinkTileViewModel(
            i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE),
            i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_SUBTITLE),
            IconResource.TIMELINE_TILE_TRAVEL_INFORMATION,
            { home.onTravelAdmissibilityClicked() },
            home.coroutineScope,
        )
        // The welcome layout is always ordered header, buttons, quick access and then the single
        // admissibility tile.
        return listOfNotNull(
            header,
            buttons,
            quickAccess,
            LinksContent(TileListViewModel(listOf(travelAdmissibilityTile), home.coroutineScope))
        )
    }
