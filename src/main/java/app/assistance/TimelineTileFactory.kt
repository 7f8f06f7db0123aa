/*
 * Turns one timeline event into a flow that yields the view model of its tile, or null when the
 * event gets no tile. createTile reads the event's type and switches on it. It casts the event to
 * the class that type expects, then builds the tile from the event, the trip, the shared i18N and
 * formatter, the navigation delegate and the caller's coroutine scope. Most branches also wrap the
 * event type, trip context and trip in a TimelineTileContext that the tile receives as its
 * analytics callback. A missing type, a no-tile type or a failed cast all end in the shared
 * nullTileFlow. Only the KIDS_CLUB branch reads the nullable repository, and only the
 * DELAY_CERTIFICATE and EDOC branches read the nullable download use case.
 */
package app.assistance

import app.actions.ActionCallback
import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionsTileViewModel
import app.factory2.TileFactory
import app.factory2.TripContext
import app.flight5.BaggageDimensions
import app.flight5.BoardingPasses
import app.flight5.Excursions
import app.flight5.FlightMeal
import app.flight5.FlightStatusViewData
import app.flight5.HotelCheckout
import app.flight5.HotelWelcomeSessions
import app.flight5.Identified
import app.flight5.Link
import app.flight5.MeasuredValue
import app.flight5.OperationMessage
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.Placement
import app.models.types.ContentStatus
import app.notices.ConsentStore
import app.strings.StringKey
import app.time.DateTimeProvider
import app.timeline.BackgroundTileViewModel
import app.timeline.BaggageDimensionsTileViewModel
import app.timeline.BaggageInformationLinkViewModel
import app.timeline.CarbonCompensationTile
import app.timeline.CheckoutTileViewModel
import app.timeline.EdocTileViewModel
import app.timeline.FlightStatusTileViewModel
import app.timeline.HotelWelcomeSessionsViewModel
import app.timeline.ImageComponentViewModel
import app.timeline.ManageBookingViewModel
import app.timeline.MealTileViewModel
import app.timeline.MeasuredValueTileViewModel
import app.timeline.ParkingRebateTileViewModel
import app.timeline.WebsiteLinkViewModel
import app.timeline.TimelineSortMode
import app.trips.timeline.NetworkClient
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.content.CommonViewModel
import app.models.types.Destination
import app.flight5.DestinationActivities
import app.timeline.ExploreDestinationTile
import app.trip2.findLastPlace
import app.flight5.ExcursionsData
import app.flight5.ExploreExcursions
import app.flight5.ExploreViatorExcursions
import app.flight5.ViatorExcursionsData
import app.models.types.CountryRegion
import app.timeline.TimelineExploreTileViewModel
import app.flight5.FlexOptions
import app.timeline.OptionFlexButtonViewModel
import app.trip2.ReservationStatus
import app.trip2.getTripStatus
import app.content.CheckinState
import app.flight5.TimelineCheckinFlight
import app.timeline.WebCheckinTile
import app.flight5.Travelers
import app.timeline.TravelersSection
import app.trip2.getTripTabDistance
import app.flight5.BidUpgrade
import app.timeline.BidUpgradeTileViewModel
import app.flight5.PrivoRa
import app.timeline.PrivoRaTile

/**
 * Creates tile flows for the specified event and trip.
 */
class TimelineTileFactory(
    val i18N: I18n,
    // NetworkClient is ViewCountRepository (tripViewCountsModule), read by the kids club branch; the store is
    // NetworkFileCache, read by the delay certificate branch.
    private val tripExtendedDataRepository: NetworkClient?,
    val dateTimeProvider: DateTimeProvider,
    private val formatter: Formatter,
    private val downloadFilesUseCase: ConsentStore?
): TileFactory {

    /**
     * One cold flow shared by every call. Each collector receives a single null and then
     * completion, so the same instance can be returned and collected any number of times. Every
     * no-tile path ends here except FLIGHT_MEAL's unknown case, which builds its own flowOf(null).
     */
    val nullTileFlow: Flow<CommonViewModel?> = flowOf(null)

    /**
     * Creates a tile for the specified event and trip. Events without a tile yield a flow of null.
     */
    override fun createTile(
        timelineEvent: Identified,
        sortMode: TimelineSortMode?,
        trip: Placement,
        tripContext: TripContext?,
        mainNavigationDelegate: MainNavigationDelegate,
        parentAction: ActionCallback,
        coroutineScope: CoroutineScope,
        isFunctionalityNumber: Boolean
    ): Flow<CommonViewModel?> {
        // An event without a type never reaches the switch and gets no tile.
        val type = timelineEvent.type ?: return nullTileFlow
        // One branch a timeline event type (the first commit's switch on the type's position, in Destination's order).
        return when (type) {
            // These types map straight to null, and the trailing elvis turns that null into
            // nullTileFlow. The when is used as an expression and has no else branch, so it must
            // name every Destination value. A new value will not compile until it is given a
            // branch.
            Destination.HOTEL_ROOMS, Destination.DELAY, Destination.TRAVEL_REQUIREMENTS, Destination.UPGRADE, Destination.UNKNOWN__ -> null
            // A hotel's summary: the first commit's hotel tile (its rooms button opens route 21, RoomsDetails).
            Destination.HOTEL -> {
                (timelineEvent as? app.flight5.HotelSummary)?.let {
                    // If the event is not a HotelSummary, as? gives null and let is skipped. The
                    // final elvis then returns nullTileFlow. Every cast-and-let branch below
                    // follows this same rule.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // flowOf takes the tile built right now, during createTile. Collecting the
                    // returned flow later does not build a new view model.
                    flowOf(
                        app.timeline.HotelTileViewModelImpl(it.identifier, it.hotel, formatter, i18N, tileContext, mainNavigationDelegate, coroutineScope)
                    )
                }
            }
            // The only branch built on a repository stream rather than on flowOf. The trip's view
            // count stream is wrapped in MappedFlow and handed to the tile flow together with the
            // link event.
            Destination.KIDS_CLUB -> {
                (timelineEvent as? Link)?.let {
                    // The !! requires a repository. A factory built with null throws
                    // NullPointerException here, but only when a KIDS_CLUB event that is a Link
                    // arrives. The stream is keyed by trip.id.
                    val extendedData = MappedFlow(tripExtendedDataRepository!!.viewCountFlow(trip.id))
                    // The context is built once per call and shared with whichever tile flow is
                    // chosen below.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // Only PRIORITY selects FilteredFlow (the large tile). Any other mode, including a null
                    // sortMode, falls to TransformedFlow (the small tile). The two constructors take the coroutine
                    // scope and the navigation delegate in different positions.
                    if (sortMode == TimelineSortMode.PRIORITY) {
                        // Passes the factory itself, so the tile flow can reach its public members
                        // such as i18N, dateTimeProvider and nullTileFlow.
                        FilteredFlow(
                            extendedData,
                            it,
                            tileContext,
                            mainNavigationDelegate,
                            this@TimelineTileFactory,
                            coroutineScope
                        )
                    } else {
                        // The inputs are the same as in the PRIORITY case. Scope and delegate have
                        // different types, so putting them in the wrong order fails to compile
                        // rather than mixing them up silently.
                        TransformedFlow(
                            extendedData,
                            it,
                            tileContext,
                            this@TimelineTileFactory,
                            coroutineScope,
                            mainNavigationDelegate
                        )
                    }
                }
            }
            // Another event class that carries this type gets nullTileFlow through the failed
            // cast.
            Destination.OPTION_PLUS_LINK -> {
                (timelineEvent as? app.flight5.AddOptionPlus)?.let {
                    // The context is handed over under the name onClickAnalyticsAction. Other
                    // branches pass it directly or wrap it in a lambda.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // This flow emits exactly one tile and then completes. The same holds for
                    // every branch below except KIDS_CLUB.
                    flowOf(
                        app.content.AddOptionPlusTileViewModel(
                            i18N = i18N,
                            addOptionPlus = it,
                            mainNavigationDelegate = mainNavigationDelegate,
                            onClickAnalyticsAction = tileContext,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a BidUpgrade event gets this tile. Any other class with this type falls through
            // to nullTileFlow.
            Destination.BID_UPGRADE -> {
                (timelineEvent as? BidUpgrade)?.let {
                    // The context can be invoked with an event. Here it is wrapped in a lambda
                    // that forwards each event unchanged.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tile gets the whole event as timelineEvent, together with the forwarding
                    // lambda, i18N, navigation and scope.
                    flowOf(
                        BidUpgradeTileViewModel(
                            timelineEvent = it,
                            analyticsAction = { event -> tileContext(event) },
                            mainNavigationDelegate = mainNavigationDelegate,
                            i18N = i18N,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // A check-in event yields a tile only when it is a TimelineCheckinFlight whose state
            // is not INVALID.
            Destination.CHECK_IN_FLIGHT -> {
                (timelineEvent as? TimelineCheckinFlight)?.let {
                    // The if is the last expression of let. The null from its else branch
                    // therefore leaves let and becomes nullTileFlow through the final elvis.
                    if (it.state != CheckinState.INVALID) {
                        // A null link URL becomes an empty string, so the tile always receives a
                        // non-null string.
                        val linkUrl = it.link.url ?: ""
                        // The context is built only for valid states, after the INVALID check has
                        // passed.
                        val tileContext = TimelineTileContext(it.type, tripContext, trip)
                        // This tile takes parentAction as its click callback and also reads the
                        // exit link, state and days before check-in. The !! on tripContext below
                        // means a valid check-in event with a null trip context throws here,
                        // although other branches accept null. The value of getTripTabDistance for
                        // the trip context's tab is passed as isTabWithin24H.
                        flowOf(
                            WebCheckinTile(
                                timelineEventIdentifier = it.identifier,
                                exitLink = it.exitLink,
                                linkUrl = linkUrl,
                                tripContext = tileContext,
                                mainNavigationDelegate = mainNavigationDelegate,
                                resourceFunctions = i18N,
                                checkinState = it.state,
                                daysBeforeCheckin = it.daysBeforeCheckin,
                                tileClickActionCallback = parentAction,
                                isTabWithin24H = trip.getTripTabDistance(tripContext!!.tripTab),
                                coroutineScope = coroutineScope
                            )
                        )
                    } else {
                        // An INVALID check-in state gives no tile.
                        null
                    }
                }
            }
            // No tile context is built, so this tile gets no analytics callback or navigation
            // delegate. It receives the identifier, the measured value, the formatter and i18N.
            Destination.COUNTDOWN -> {
                (timelineEvent as? MeasuredValue)?.let {
                    flowOf(
                        MeasuredValueTileViewModel(
                            it.identifier,
                            it.value,
                            formatter,
                            i18N,
                            coroutineScope
                        )
                    )
                }
            }
            Destination.EXPLORE_EXCURSIONS -> {
                // Two event classes share this type and are told apart by their runtime class.
                // Any other class with this type gets no tile.
                when (timelineEvent) {
                    is ExploreExcursions -> {
                        // After the `is` check the event is smart-cast, so its fields are read on
                        // timelineEvent directly, without let. The trip id comes from the trip;
                        // the booking number, encoded id and excursion list come from the event.
                        val data = ExcursionsData(
                            tripId = trip.id,
                            bookingNumber = timelineEvent.bookingNumber,
                            encodedId = timelineEvent.encodedId,
                            excursions = timelineEvent.excursions
                        )
                        // Reads the event's own type, which is EXPLORE_EXCURSIONS here because it
                        // is the value matched by the outer when.
                        val tileContext = TimelineTileContext(timelineEvent.type, tripContext, trip)
                        // Both excursion subclasses feed the same view model class. Only the data
                        // object differs: ExcursionsData here and ViatorExcursionsData below.
                        flowOf(
                            TimelineExploreTileViewModel(
                                data = data,
                                resourceFunctions = i18N,
                                tripContext = tileContext,
                                mainNavigationDelegate = mainNavigationDelegate,
                                coroutineScope = coroutineScope
                            )
                        )
                    }
                    is ExploreViatorExcursions -> {
                        // The event's link and category (the first commit reads them as bookingNumber and region).
                        val data = ViatorExcursionsData(
                            trip.id,
                            timelineEvent.url,
                            timelineEvent.category ?: CountryRegion.ALL_EUROPE
                        )
                        // The data built just above always carries a region, because a null
                        // category falls back to CountryRegion.ALL_EUROPE.
                        val tileContext = TimelineTileContext(timelineEvent.type, tripContext, trip)
                        // Same construction as the ExploreExcursions case, with the Viator data
                        // object in place of ExcursionsData.
                        flowOf(
                            TimelineExploreTileViewModel(
                                data = data,
                                resourceFunctions = i18N,
                                tripContext = tileContext,
                                mainNavigationDelegate = mainNavigationDelegate,
                                coroutineScope = coroutineScope
                            )
                        )
                    }
                    else -> null
                }
            }
            // Yields a tile only when the event is a PrivoRa.
            Destination.DELAY_CERTIFICATE -> {
                (timelineEvent as? PrivoRa)?.let {
                    // The context is invoked through a lambda below, not passed directly.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The !! on downloadFilesUseCase requires one here. A factory built with null
                    // throws when a PrivoRa delay certificate event arrives. The trip id is passed
                    // as the first, positional argument.
                    flowOf(
                        PrivoRaTile(
                            trip.id,
                            timelineEvent = it,
                            i18N = i18N,
                            analyticsAction = { event -> tileContext(event) },
                            mainNavigationDelegate = mainNavigationDelegate,
                            downloadFilesUseCase = downloadFilesUseCase!!,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Both types produce the same tile class. The link's own type, carried in the tile
            // context, is the only thing that distinguishes them.
            Destination.EDOC, Destination.FLIGHT_DOCUMENT -> {
                (timelineEvent as? Link)?.let {
                    // EDOC and FLIGHT_DOCUMENT events both arrive as Link. The context records
                    // which of the two types this link has.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // Unlike DELAY_CERTIFICATE, this tile takes the nullable download use case
                    // without !!. A factory built without one still produces EDOC and
                    // FLIGHT_DOCUMENT tiles.
                    flowOf(
                        EdocTileViewModel(
                            trip.id,
                            link = it,
                            i18N = i18N,
                            analyticsAction = tileContext,
                            mainNavigationDelegate = mainNavigationDelegate,
                            downloadFilesUseCase = downloadFilesUseCase,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a Link event gets this tile; any other class falls through to nullTileFlow.
            Destination.PARKING_REBATE -> {
                (timelineEvent as? Link)?.let {
                    // The context is forwarded through a lambda as onClickAnalyticsAction.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tile takes the link as timelineEvent and needs nothing from the trip
                    // beyond what the context holds.
                    flowOf(
                        ParkingRebateTileViewModel(
                            timelineEvent = it,
                            i18N = i18N,
                            onClickAnalyticsAction = { event -> tileContext(event) },
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Baggage information is another Link-based tile. A non-Link event gets nullTileFlow.
            Destination.BAGGAGE_INFORMATION -> {
                (timelineEvent as? Link)?.let {
                    // The context is wrapped in a lambda before being passed to the tile.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The whole link is handed over. The tile has no formatter and no trip id.
                    flowOf(
                        BaggageInformationLinkViewModel(
                            link = it,
                            analyticsAction = { event -> tileContext(event) },
                            i18N = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a DestinationActivities event gets this tile.
            Destination.DESTINATION_ACTIVITIES -> {
                (timelineEvent as? DestinationActivities)?.let {
                    // The trip's title is passed unchanged. The event itself becomes the tile's
                    // data, while the description and label below come from the trip rather than
                    // the event.
                    val title = trip.title
                    // findLastPlace runs twice, once for each field. With no last place, both
                    // description and action label become empty strings rather than null.
                    // (The last flight's English arrival city and arrival country: footerText and headline of the
                    // first commit.)
                    val description = trip.findLastPlace()?.arrivalCityEnglish ?: ""
                    // The label is the last place's arrival country code, not its name. For
                    // example, a last place with country code "GR" gives "GR", and no last place
                    // gives "".
                    val actionLabel = trip.findLastPlace()?.arrivalCountryCode ?: ""
                    // Built after the strings, though it depends on none of them.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The trip context here is the analytics context, not the caller's
                    // tripContext.
                    flowOf(
                        ExploreDestinationTile(
                            data = it,
                            title = title,
                            description = description,
                            actionLabel = actionLabel,
                            tripContext = tileContext,
                            resourceFunctions = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // A HUB_LINK event that is a Link produces a ManageBookingViewModel.
            Destination.HUB_LINK -> {
                (timelineEvent as? Link)?.let {
                    // This context is passed directly as analyticsAction, with no wrapping lambda.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tile gets only the link, the context, i18N, navigation and scope.
                    flowOf(
                        ManageBookingViewModel(
                            link = it,
                            analyticsAction = tileContext,
                            i18N = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a BaggageDimensions event gets this tile; any other class falls through to
            // nullTileFlow.
            Destination.BAGGAGE_DIMENSIONS -> {
                (timelineEvent as? BaggageDimensions)?.let {
                    // The event's own type goes into the context, as in the other branches.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The dimensions object is passed whole, and the context is passed directly.
                    flowOf(
                        BaggageDimensionsTileViewModel(
                            baggageDimensions = it,
                            analyticsAction = tileContext,
                            i18N = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Apart from its identifier, this tile uses nothing from the event. Icon, title,
            // description and ribbon are fixed keys, and no analytics context is built.
            Destination.VIEW_BOARDING_PASS -> {
                (timelineEvent as? BoardingPasses)?.let {
                    // Nothing is built for the tap until it happens. Each tap creates a new
                    // ActionInvoker from the trip, the nullable tripContext, the delegate and 0,
                    // and invokes it at once.
                    flowOf(
                        ImageComponentViewModel(
                            identifier = it.identifier,
                            image = IconResource.TIMELINE_TILE_BOARDING_PASS,
                            title = StringKey.TIMELINE_TILE_BOARDING_PASS_TITLE,
                            description = StringKey.TIMELINE_TILE_BOARDING_PASS_TEXT,
                            i18N = i18N,
                            ribbonText = StringKey.TIMELINE_TILE_BOARDING_PASS_OPEN,
                            tapAction = { ActionInvoker(trip, tripContext, mainNavigationDelegate, 0)() },
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Carbon compensation is Link-based; a non-Link event gets nullTileFlow.
            Destination.CARBON_COMPENSATION -> {
                (timelineEvent as? Link)?.let {
                    // The context is passed directly as onClickAnalyticsAction.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tile takes the link as timelineEvent, alongside i18N, navigation and
                    // scope.
                    flowOf(
                        CarbonCompensationTile(
                            timelineEvent = it,
                            i18N = i18N,
                            onClickAnalyticsAction = tileContext,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // No analytics context is built for excursions.
            Destination.EXCURSIONS -> {
                (timelineEvent as? Excursions)?.let {
                    // The arguments are positional: the event, i18N, navigation delegate and
                    // scope. This tile receives no trip data.
                    flowOf(
                        ExcursionsTileViewModel(
                            it,
                            i18N,
                            mainNavigationDelegate,
                            coroutineScope
                        )
                    )
                }
            }
            // The match on eligibilityReason is exact and case-sensitive. A null reason, or any
            // other value, counts as no flight entertainment.
            Destination.INFLIGHT_ENTERTAINMENT -> {
                (timelineEvent as? Link)?.let { link ->
                    val hasFlightEntertainment = (link.eligibilityReason == "has_flight_entertainment")
                    // The title is the same in both cases; only the description, background and
                    // button differ.
                    val title = StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE
                    // For example, a reason of "has_flight_entertainment" gives the SCREEN
                    // description, while "none" or null gives the plain description.
                    val description = if (hasFlightEntertainment) {
                        StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_DESCRIPTION_SCREEN
                    } else {
                        StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_DESCRIPTION
                    }
                    // The inflight background goes with flight entertainment, and the mobile
                    // background with every other case.
                    val image = if (hasFlightEntertainment) {
                        IconResource.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_BACKGROUND
                    } else {
                        IconResource.TIMELINE_TILE_MOBILE_ENTERTAINMENT_BACKGROUND
                    }
                    // Only links without flight entertainment get a button label key. In the other
                    // case null is passed, so no label key is given.
                    val buttonLabel = if (!hasFlightEntertainment) StringKey.TIMELINE_TILE_KIDS_CLUB_LINK else null

                    // The identifier, a null second argument, the title and the description are
                    // positional. No TimelineTileContext is built here. The click callback gets
                    // the factory, the link, trip, nullable tripContext, delegate, parentAction
                    // and 0.
                    flowOf(
                        BackgroundTileViewModel(
                            link.identifier,
                            null,
                            title,
                            description,
                            backgroundIcon = image,
                            resourceFunctions = i18N,
                            buttonLabelStringKey = buttonLabel,
                            clickActionCallback = ViewModelLaunchTask(this@TimelineTileFactory, link, trip, tripContext, mainNavigationDelegate, parentAction, 0),
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Yields a tile only when the event is a FlightMeal.
            Destination.FLIGHT_MEAL -> {
                (timelineEvent as? FlightMeal)?.let {
                    // flowOf wraps the result of the if, so this branch returns a non-null flow
                    // even when it has no tile. The final elvis does not apply.
                    flowOf(
                        if (it.mealInclusion != ContentStatus.UNKNOWN__) {
                            // The context is built inline because it is used only here.
                            MealTileViewModel(
                                timelineEvent = it,
                                analyticsAction = TimelineTileContext(it.type, tripContext, trip),
                                i18N = i18N,
                                mainNavigationDelegate = mainNavigationDelegate,
                                coroutineScope = coroutineScope
                            )
                        } else {
                            // An UNKNOWN__ meal inclusion emits null inside a new flow. Collectors
                            // see the same single null as from nullTileFlow, but from a separate
                            // instance.
                            null
                        }
                    )
                }
            }
            // Flight status tiles get no navigation delegate and no analytics context.
            Destination.FLIGHT -> {
                (timelineEvent as? FlightStatusViewData)?.let {
                    // Only i18N, the formatter, the status data and the scope are passed.
                    flowOf(
                        FlightStatusTileViewModel(
                            i18N = i18N,
                            formatter = formatter,
                            flightStatusViewData = it,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a HotelCheckout event gets this tile; any other class falls through to
            // nullTileFlow.
            Destination.HOTEL_CHECKOUT -> {
                (timelineEvent as? HotelCheckout)?.let {
                    // The arguments are positional: the identifier, the checkout date, the
                    // formatter, i18N and the scope. No analytics context is passed.
                    flowOf(
                        CheckoutTileViewModel(
                            it.identifier,
                            it.checkoutDate,
                            formatter,
                            i18N,
                            coroutineScope
                        )
                    )
                }
            }
            // Only an OperationMessage event gets this tile.
            Destination.OPERATION_MESSAGE -> {
                (timelineEvent as? OperationMessage)?.let {
                    // Uses the type read at the top of createTile instead of it.type. Both are
                    // read from the same event object.
                    val tileContext = TimelineTileContext(type, tripContext, trip)
                    // The named arguments put scope before the delegate. Order does not matter
                    // with names.
                    flowOf(
                        WebsiteLinkViewModel(
                            viewData = it,
                            onClickAnalyticsAction = tileContext,
                            coroutineScope = coroutineScope,
                            mainNavigationDelegate = mainNavigationDelegate
                        )
                    )
                }
            }
            // Only a FlexOptions event gets this tile.
            Destination.FLEX -> {
                (timelineEvent as? FlexOptions)?.let {
                    // Mutates the event before the tile is built. For example, a PLANNED status at
                    // the current UTC millis gives false, and any other status gives true. Each
                    // call recomputes and overwrites the earlier value on the same object.
                    it.selected = getTripStatus(trip, dateTimeProvider.now().utc.unixMillis) != ReservationStatus.PLANNED
                    // The context is built after selected is set, though it does not read that
                    // field.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tile gets the updated event as data, and parentAction as its click
                    // callback.
                    flowOf(
                        OptionFlexButtonViewModel(
                            data = it,
                            tripContext = tileContext,
                            resourceFunctions = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope,
                            clickActionCallback = parentAction
                        )
                    )
                }
            }
            // Only an app.flight5.Transfer event gets this tile.
            Destination.VIEW_TRANSFER -> {
                (timelineEvent as? app.flight5.Transfer)?.let {
                    // The context is passed as onClickAnalyticsAction.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The transfer is passed whole, with i18N and navigation.
                    flowOf(
                        app.timeline.TransferTileViewModel(
                            transfer = it,
                            i18N = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            onClickAnalyticsAction = tileContext,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only an app.flight5.TravelNotices event gets this tile.
            Destination.TRAVEL_NOTICES -> {
                (timelineEvent as? app.flight5.TravelNotices)?.let {
                    // Icon, title and subtitle are fixed keys. Each click builds a new StepRunner
                    // from the delegate, 0 and the trip, and invokes it at once.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // The tap opens the passport and requirements form filled from the trip (StepRunner kind 0).
                    flowOf(
                        app.timeline.LinkTile(
                            identifier = it.identifier,
                            icon = IconResource.TIMELINE_TILE_TRAVEL_INFORMATION,
                            title = StringKey.TIMELINE_TILE_TRAVEL_INFORMATION_TITLE,
                            subtitle = StringKey.TIMELINE_TILE_TRAVEL_INFORMATION_DESCRIPTION,
                            onClickAnalyticsAction = { event -> tileContext(event) },
                            clickAction = { StepRunner(mainNavigationDelegate, 0, trip)() },
                            i18N = i18N,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
            // Only a Travelers event gets this section.
            Destination.TRAVELERS -> {
                (timelineEvent as? Travelers)?.let {
                    // The context is passed positionally as the third argument.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // isFunctionalityNumber is read only by this branch and is passed straight
                    // through to the section.
                    flowOf(
                        TravelersSection(
                            it,
                            isFunctionalityNumber,
                            tileContext,
                            i18N,
                            mainNavigationDelegate,
                            coroutineScope
                        )
                    )
                }
            }
            // Only a HotelWelcomeSessions event gets this tile.
            Destination.VIEW_WELCOME_SESSION -> {
                (timelineEvent as? HotelWelcomeSessions)?.let {
                    // The context is passed below as onClickAnalyticsAction.
                    val tileContext = TimelineTileContext(it.type, tripContext, trip)
                    // Along with FLEX, this branch is one of the two that use dateTimeProvider.
                    // Here it is passed to the tile rather than read in the factory.
                    flowOf(
                        HotelWelcomeSessionsViewModel(
                            hotelWelcomeSessions = it,
                            i18N = i18N,
                            mainNavigationDelegate = mainNavigationDelegate,
                            onClickAnalyticsAction = tileContext,
                            dateTimeProvider = dateTimeProvider,
                            coroutineScope = coroutineScope
                        )
                    )
                }
            }
        } ?: nullTileFlow
    }

}
