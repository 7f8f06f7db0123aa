/*
 * Turns one pair of upstream values into a list of screen sections, returned as Any?. The integer
 * given at construction picks the branch. Branch 0 builds the home screen from trips and booking
 * links, and branch 1 builds the more screen from two Results. Every other value builds the
 * passport requirements screen from a Result and a Direction. Each branch casts the held view
 * model to the type it needs and reads its i18N, coroutineScope and click handlers from it. Every
 * branch builds new content objects on each call, except Pending, which returns the shared
 * requirementsLoadingSections value.
 */
package app.home

import app.clock.SystemTimeProvider
import app.viewmodels.ErrorViewModel
import app.flight.FlightHomeActionContent as FlightSummaryContent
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
import app.imageresources.IconResource
import app.notices.HomeTripViewData
import app.notices.LinkItem as MoreLink
import app.notices.OpenStatus as OpennessStatus
import app.notices.RequirementActionType
import app.notices.Section as RequirementGroup
import app.notices.SectionType as RequirementGroupType
import app.notices.Notices as RequirementNotices
import app.notices.TravelRequirementsViewData as TravelRequirements
import app.model.TripFlightAction
import app.model.TripLinkAction
import app.model.TripNoticeAction
import app.model.TripOfferAction
import app.model.TripServiceAction
import app.model.TripShortcutAction
import app.more.MoreScreenViewModel
import app.more.content.MoreItemContent
import app.more.content.MoreSectionContent
import app.passport.Direction
import app.passport.DownloadItem
import app.passport.RequirementDocumentViewModel as DownloadableFileViewModel
import app.passport.ErrorContent
import app.passport.LinkItem
import app.passport.Notices
import app.passport.PassportAndRequirementResultViewModelImpl
import app.passport.Section as RequirementGroupContent
import app.passport.RequirementItemContent
import app.passport.RequirementGroupContent as RequirementsCardContent
import app.passport.RequirementSourceContent as SourceContent
import app.passport.TravelOpenness
import app.result.Result
import app.result2.dataOrNull
import app.strings.StringKey
import app.timeline.TileListViewModel
import app.timeline.TripCountdownProgressTile
import app.viewdata.requirementsLoadingSections
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.clock.epochSeconds

/**
 * Builds the section lists of the home, more and passport requirement screens
 * from two combined inputs; [branch] selects which screen.
 */
class SectionsSuspendLambda(
    private val viewModel: VMDLifecycleViewModelImpl,
    private val branch: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * The suppression is needed because casts to generic types check only the raw class at
     * runtime, so a list with the wrong element type passes the cast and fails later, where its
     * elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // Any branch value other than 0 and 1, for example 2 or -1, falls through to the passport
        // builder.
        return when (branch) {
            // Both arguments are lists here, so swapped arguments would still pass these casts;
            // the order must be trips first, booking links second.
            0 -> invokeTrips(firstArg as List<HomeTripViewData>, secondArg as List<*>)
            // The first Result carries the booking links and the second carries the custom more
            // links; invokeMore reads them in that order.
            1 -> invokeMore(firstArg as Result<List<*>>, secondArg as Result<List<MoreLink>>)
            else -> invokePassport(firstArg as Result<TravelRequirements>, secondArg as Direction)
        }
    }

    /**
     * Builds one of two layouts. With trips, the list has a titled trip list, quick access and
     * three link tiles. Without trips, it has a welcome header, an add and book button row, quick
     * access and a single tile.
     */
    private fun invokeTrips(trips: List<HomeTripViewData>, bookingLinks: List<*>): Any? {
        // The cast throws ClassCastException if branch 0 is paired with a view model of another
        // type.
        val home = viewModel as HomeViewModel2
        if (trips.isNotEmpty()) {
            return buildList<HomeSection> {
                // The translated title gets the trip count as its argument, so three trips format
                // HOME_MY_TRIPS with 3.
                add(
                    home.createSectionTitle(
                        "HOME_MY_TRIPS",
                        home.i18N.t(StringKey.HOME_MY_TRIPS, trips.size),
                        IconResource.MY_TRIPS_ICON
                    )
                )
                val i18N = home.i18N
                // Each trip becomes exactly one TripContent, in the input order.
                val tripItems = trips.map { trip ->
                    val id = trip.id
                    // The placeholder icon is passed along with the trip's remote image URL.
                    val image = VMDComponents.Image.remote(
                        trip.imageUrl,
                        IconResource.GENERIC_PLACEHOLDER_IMAGE,
                        home.coroutineScope
                    )
                    // The current time is read again for every trip. The cast throws if the time
                    // provider is not a SystemTimeProvider.
                    val now = (home.timeProvider as SystemTimeProvider).now().epochSeconds
                    // Only trips that have not started yet get a countdown tile
                    val countdown = if (trip.startDate.epochSeconds > now) {
                        // The check is strict: with now at 1000 seconds, a start at 1001 gets a
                        // tile, but a start at exactly 1000 does not.
                        TripCountdownProgressTile(
                            home.i18N,
                            home.timeProvider,
                            trip.bookingDate.local,
                            trip.startDate,
                            home.coroutineScope
                        )
                    } else {
                        null
                    }
                    // A trip without a destination passes a null subtitle to TripContent instead
                    // of an empty text.
                    val subtitle = trip.destination?.let { VMDComponents.Text.withContent(it, home.coroutineScope) }
                    val dates = VMDComponents.Text.withContent(
                        formatDateRange(trip.startDate, trip.endDate, home.formatter, i18N),
                        home.coroutineScope
                    )
                    // The next best step picks the action row. Null gives no row, a link action
                    // calls onTripLinkClicked with only the action, and every other kind calls
                    // onTripActionClicked with both the trip and the action.
                    val action = when (val tripAction = trip.nextBestStep) {
                        null -> null
                        is TripLinkAction -> TripActionLinkContent(
                            VMDComponents.Image.local(tripAction.icon, home.coroutineScope),
                            VMDComponents.Text.withContent(tripAction.title, home.coroutineScope),
                            VMDComponents.Image.local(IconResource.RIGHT_ARROW_ICON, home.coroutineScope),
                        ) { home.onTripLinkClicked(tripAction) }
                        is TripFlightAction -> {
                            val viewData = tripAction.flight
                            val departure = viewData.departure
                            // Departure and arrival are both formatted against the departure's
                            // effective date; the boolean is false for the departure and true for
                            // the arrival.
                            val flightSummary = FlightSummaryContent(
                                createDesignatorContent(viewData, i18N),
                                createAirportAndTimeContent(departure, home.formatter, false, departure.effectiveDate),
                                createAirportAndTimeContent(viewData.arrival, home.formatter, true, departure.effectiveDate),
                                viewData.getFlightKey(),
                            )
                            // A flight step shows the flight summary instead of an icon, title and
                            // arrow row.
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
                    // Tapping the card itself calls onTripClicked, separately from the action
                    // row's own handler.
                    TripContent(id, image, countdown, subtitle, dates, action) { home.onTripClicked(trip) }
                }
                // The trip cards are added after the title and before the quick access title.
                addAll(tripItems)
                add(
                    home.createSectionTitle(
                        "HOME_QUICK_ACCESS",
                        i18N.t(StringKey.HOME_QUICK_ACCESS),
                        IconResource.QUICK_ACCESS_ICON
                    )
                )
                // Quick access content is created in both layouts, so a change to
                // createQuickAccessContent affects both.
                add(home.createQuickAccessContent())
                // The tiles appear in construction order: travel admissibility, add trip, book
                // trip.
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
                // This tile is added even when bookingLinks is empty, unlike the empty layout's
                // book button. Clicking it passes the whole list to onBookTripClicked.
                val bookTripTile = LinkTileViewModel(
                    i18N.t(StringKey.HOME_BOOK_TRIP),
                    i18N.t(StringKey.HOME_BOOK_TRIP_DESCRIPTION),
                    IconResource.BOOK_TRIP_ICON,
                    { home.onBookTripClicked(bookingLinks) },
                    home.coroutineScope,
                )
                // The three tiles share one TileListViewModel, wrapped as a single LinksContent
                // section.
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
        // Reached only when trips is empty, because the non-empty case returns above.
        val i18N = home.i18N
        val header = WelcomeHeaderContent(
            VMDComponents.Text.withContent(i18N.t(StringKey.HOME_TITLE), home.coroutineScope),
            VMDComponents.Text.withContent(i18N.t(StringKey.HOME_SUBTITLE), home.coroutineScope),
        )
        val addTripButton = VMDComponents.Button.withTextImage(
            VMDTextImagePairContent(i18N.t(StringKey.HOME_ADD_TRIP), IconResource.FORWARD_ARROW_ICON),
            home.coroutineScope
        )
        // The action is attached after construction, so the button exists without a handler until
        // this line runs.
        addTripButton.setAction { home.onAddTripClicked() }
        val bookTripButton = VMDComponents.Button.withTextImage(
            VMDTextImagePairContent(i18N.t(StringKey.HOME_BOOK_TRIP), IconResource.FORWARD_ARROW_ICON),
            home.coroutineScope
        )
        bookTripButton.setAction { home.onBookTripClicked(bookingLinks) }
        // The book button is always built but is passed as null when there are no booking links;
        // in that case the row holds only the add trip button.
        val buttons = AddAndBookTripRow(addTripButton, if (bookingLinks.isEmpty()) null else bookTripButton)
        val quickAccess = home.createQuickAccessContent()
        val travelAdmissibilityTile = LinkTileViewModel(
            i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE),
            i18N.t(StringKey.HOME_TRAVEL_ADMISSIBILITY_SUBTITLE),
            IconResource.TIMELINE_TILE_TRAVEL_INFORMATION,
            { home.onTravelAdmissibilityClicked() },
            home.coroutineScope,
        )
        // The order here is the display order: header, buttons, quick access, then the single
        // travel admissibility tile.
        return listOfNotNull(
            header,
            buttons,
            quickAccess,
            LinksContent(TileListViewModel(listOf(travelAdmissibilityTile), home.coroutineScope))
        )
    }

    /**
     * Builds three sections in a fixed order: booking and service items, the newsletter, then
     * legal links, custom links and the version row.
     */
    private fun invokeMore(first: Result<List<*>>, second: Result<List<MoreLink>>): Any? {
        // A Result with no data, such as an error or pending state, gives an empty list, so custom
        // links are omitted and the screen still builds.
        val customLinks = second.dataOrNull() ?: emptyList()
        // The same fallback applies to booking links; with none, the book trip item is hidden
        // below.
        val bookingLinks = first.dataOrNull() ?: emptyList<Any?>()
        // The cast throws if branch 1 is paired with a view model that is not a
        // MoreScreenViewModel.
        val more = viewModel as MoreScreenViewModel
        val i18N = more.i18N
        val bookTripItem = MoreItemContent(
            icon = IconResource.BOOK_TRIP_ICON,
            title = i18N.t(StringKey.MORE_BOOK_TRIP),
            action = { more.onBookTripClicked(bookingLinks) },
            accessibilityText = i18N.t(StringKey.MORE_BOOK_TRIP),
        )
        // For example, a Result.Error for booking links leaves this null, and the first section
        // then shows three items instead of four.
        val visibleBookTripItem = if (bookingLinks.isNotEmpty()) bookTripItem else null
        val caltaRixItem = MoreItemContent(
            icon = IconResource.MORE_ADD_FLIGHT,
            title = i18N.t(StringKey.FLIGHT_TRACKER),
            action = { more.onCaltaRixClicked() },
            accessibilityText = i18N.t(StringKey.FLIGHT_TRACKER),
        )
        val privoRaItem = MoreItemContent(
            icon = IconResource.MORE_DELAY_CERTIFICATE,
            title = i18N.t(StringKey.MORE_DELAY_CERTIFICATE),
            action = { more.onPrivoRaClicked() },
            accessibilityText = i18N.t(StringKey.MORE_DELAY_CERTIFICATE),
        )
        val entertainmentItem = MoreItemContent(
            icon = IconResource.MORE_ENTERTAINMENT,
            title = i18N.t(StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE),
            action = { more.onEntertainmentClicked() },
            accessibilityText = i18N.t(StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE),
        )
        // listOfNotNull drops the hidden book trip item before the rest are spread into the vararg
        // list.
        val firstList = VMDComponents.List.of(
            *listOfNotNull(
                visibleBookTripItem,
                caltaRixItem,
                privoRaItem,
                entertainmentItem
            ).toTypedArray(),
            coroutineScope = more.coroutineScope,
        )
        // Each section carries a fixed identifier string: first_section, newsletter_section or
        // second_section.
        val firstSection = MoreSectionContent(firstList, "first_section")
        // The newsletter list is built with the view model's list helper instead of
        // VMDComponents.List.of.
        val newsletterList = more.list(
            listOf(
                MoreItemContent(
                    icon = IconResource.NEWSLETTER_ICON,
                    title = i18N.t(StringKey.MORE_NEWSLETTER),
                    action = { more.onNewsletterClicked() },
                    accessibilityText = i18N.t(StringKey.MORE_NEWSLETTER),
                )
            )
        )
        val newsletterSection = MoreSectionContent(newsletterList, "newsletter_section")
        val termsItem = MoreItemContent(
            icon = IconResource.TERMS_AND_CONDITIONS_ICON,
            title = i18N.t(StringKey.MORE_TERMS_AND_CONDITIONS),
            action = { more.onTermsAndConditionsClicked() },
            accessibilityText = i18N.t(StringKey.MORE_TERMS_AND_CONDITIONS),
        )
        val privacyPolicyItem = MoreItemContent(
            icon = IconResource.PRIVACY_POLICY_ICON,
            title = i18N.t(StringKey.MORE_PRIVACY_POLICY),
            action = { more.onPrivacyPolicyClicked() },
            accessibilityText = i18N.t(StringKey.MORE_PRIVACY_POLICY),
        )
        val managePrivacyItem = MoreItemContent(
            icon = IconResource.MANAGE_PRIVACY_ICON,
            title = i18N.t(StringKey.MORE_MANAGE_PRIVACY),
            action = { more.onManagePrivacyClicked() },
            accessibilityText = i18N.t(StringKey.MORE_MANAGE_PRIVACY),
        )
        val appFeedbackItem = MoreItemContent(
            icon = IconResource.MORE_APP_FEEDBACK_ICON,
            title = i18N.t(StringKey.APP_FEEDBACK_BUTTON),
            action = { more.onAppFeedbackClicked() },
            accessibilityText = i18N.t(StringKey.APP_FEEDBACK_BUTTON),
        )
        // These four legal and feedback rows always come first in the second section.
        val staticItems = listOf(termsItem, privacyPolicyItem, managePrivacyItem, appFeedbackItem)
        // Each custom link becomes a row with the generic icon. Its title is used as both the
        // label and the accessibility text, and the click passes the link itself.
        val customItems = customLinks.map { link ->
            MoreItemContent(
                icon = IconResource.MORE_GENERIC,
                title = link.title,
                action = { more.onLinkClicked(link) },
                accessibilityText = link.title,
            )
        }
        // Custom links follow the static rows in input order; with two custom links the second
        // section has four, then two, then the version row, seven rows in all.
        val items = staticItems + customItems
        // The device version fills the version placeholder. The accessibility text below uses the
        // same key without that argument.
        val versionTitle = i18N.t(StringKey.MORE_VERSION, "version" to more.deviceInfo.version)
        // The version row has no regular action, only the secondary one
        val versionItem = MoreItemContent(
            IconResource.MORE_APP_VERSION,
            versionTitle,
            null,
            null,
            { more.onVersionClicked() },
            i18N.t(StringKey.MORE_VERSION)
        )
        // The version row is appended last, after every static and custom row.
        val secondList = VMDComponents.List.of(
            *(items + listOf(versionItem)).toTypedArray(),
            coroutineScope = more.coroutineScope,
        )
        // The sections are returned in display order, with the second list wrapped here under its
        // identifier.
        return listOf(firstSection, newsletterSection, MoreSectionContent(secondList, "second_section"))
    }

    /**
     * Maps the requirements Result for one direction to an openness header plus one card per
     * requirement group, to an error section with retry, or to loading placeholders.
     */
    private fun invokePassport(result: Result<TravelRequirements>, direction: Direction): Any? {
        // The view model must be a PassportAndRequirementResultViewModelImpl for this branch, or the
        // cast throws.
        val passportViewModel = viewModel as PassportAndRequirementResultViewModelImpl
        val sections = when (result) {
            is Result.Success -> {
                // Even a Success may yield null data, which ends in an empty list below.
                val travelRequirements = result.dataOrNull<TravelRequirements>()
                val directionRequirements = if (travelRequirements != null) {
                    // OUTBOUND reads the departure requirements and INBOUND reads the return
                    // requirements.
                    when (direction) {
                        Direction.OUTBOUND -> travelRequirements.departureRequirements
                        Direction.INBOUND -> travelRequirements.returnRequirements
                    }
                } else {
                    null
                }
                // If no requirements exist for the chosen direction, the screen gets no sections
                // at all rather than an error.
                if (directionRequirements != null) {
                    val status = directionRequirements.openness
                    // Identifiers start with the direction's index, so direction index 0 gives
                    // 0_travel_openness; this keeps outbound and inbound ids distinct.
                    val header = TravelOpenness(
                        identifier = "${direction.index}_travel_openness",
                        openness = status,
                        icon = when (status) {
                            // Each openness status has its own icon: a checkmark for open, a minus
                            // for closed, an exclamation mark for conditional and an info icon for
                            // no information.
                            OpennessStatus.OPEN -> IconResource.CHECKMARK_CIRCLE_FILL
                            OpennessStatus.CLOSED -> IconResource.MINUS_CIRCLE_FILL
                            OpennessStatus.CONDITIONAL -> IconResource.EXCLAMATION_MARK_CIRCLE_FILL
                            OpennessStatus.NO_INFORMATION -> IconResource.INFO_CIRCLE_FILL
                        },
                        message = directionRequirements.opennessMessage,
                    )
                    // Each requirement group becomes one card, in the group order.
                    val cards = directionRequirements.groups.map { category ->
                        val coroutineScope = passportViewModel.coroutineScope
                        val index = direction.index
                        // The card id joins the section identifiers of the group; direction index
                        // 1 with sections a and b gives 1_a-b.
                        val cardId = category.sections.joinToString(separator = "-", prefix = "${index}_") { it.identifier }
                        // mapNotNull removes every section of an unhandled type, so a card can end
                        // up with fewer items than its group has sections, or none.
                        val items = category.sections.mapNotNull { item ->
                            when (item) {
                                is RequirementNotices -> {
                                    // The notices passed to the click handler come from the
                                    // direction's requirements, while the item supplies only the
                                    // name and headline.
                                    val notices = directionRequirements.notices
                                    Notices(
                                        identifier = "${index}_notices",
                                        title = item.name,
                                        icon = IconResource.LOGO_JALDEDOR_CIRCLE,
                                        description = item.headline,
                                        action = { passportViewModel.onNoticesClicked(notices) },
                                    )
                                }
                                is RequirementGroup -> {
                                    // The group identifier is prefixed with the direction index,
                                    // like every other id here.
                                    val groupId = "${index}_${item.identifier}"
                                    // DOCUMENTS and VISA share one icon, OTHER gets the travel
                                    // information icon, and any other type gets no icon.
                                    val icon = when (item.type) {
                                        RequirementGroupType.DOCUMENTS, RequirementGroupType.VISA -> IconResource.CHECKLIST_CHECKED
                                        RequirementGroupType.OTHER -> IconResource.TIMELINE_TILE_TRAVEL_INFORMATION
                                        else -> null
                                    }
                                    // The requirement id is built from its title, so two
                                    // requirements with the same title in one direction get the
                                    // same id.
                                    val requirementItems = item.requirements.map { requirement ->
                                        val requirementId = "${index}_${requirement.title}"
                                        // Actions with an empty title or URL are dropped before
                                        // any button is built.
                                        val actions = requirement.actions
                                            .filter { it.title.isNotEmpty() && it.url.isNotEmpty() }
                                            .map { action ->
                                                val i18N = passportViewModel.i18N
                                                // LINK actions become buttons that report the action
                                                // on click. DOWNLOAD actions reuse the button of a
                                                // download view model built with the file
                                                // downloader.
                                                when (action.type) {
                                                    RequirementActionType.LINK -> {
                                                        val title = action.title
                                                        val button = VMDButtonViewModelImpl(
                                                            coroutineScope,
                                                            VMDTextContent(title)
                                                        )
                                                        button.setAction {
                                                            passportViewModel.onRequirementActionClicked(action)
                                                        }
                                                        // The link's id comes from the action title,
                                                        // prefixed with the direction index.
                                                        LinkItem("${index}_$title", button)
                                                    }
                                                    // The download id is derived from the requirement
                                                    // title, not from the action.
                                                    RequirementActionType.DOWNLOAD -> DownloadItem(
                                                        "${index}_${requirement.title}_download",
                                                        DownloadableFileViewModel(
                                                            action,
                                                            passportViewModel.fileDownloader,
                                                            passportViewModel,
                                                            i18N,
                                                            coroutineScope
                                                        ).button,
                                                    )
                                                }
                                            }
                                        // Sources go through the same non-empty filter. Each one
                                        // is rendered as an HTML string, with its URL and title
                                        // filled into the translation's placeholders, and tapping
                                        // it reports the source.
                                        val sources = requirement.sources
                                            .filter { it.title.isNotEmpty() && it.url.isNotEmpty() }
                                            .map { source ->
                                                SourceContent(
                                                    "${index}_${source.title}",
                                                    passportViewModel.i18N.t(
                                                        StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_SOURCE_HTML,
                                                        "url" to source.url,
                                                        "title" to source.title
                                                    ),
                                                ) { passportViewModel.onSourceClicked(source) }
                                            }
                                        // Actions and sources are passed in the order they came
                                        // from the requirement.
                                        RequirementItemContent(
                                            requirementId,
                                            requirement.title,
                                            requirement.description,
                                            actions,
                                            sources
                                        )
                                    }
                                    // The group's heading uses the group's name, its optional
                                    // icon, and its headline as the description.
                                    RequirementGroupContent(
                                        identifier = groupId,
                                        title = item.name,
                                        icon = icon,
                                        description = item.headline,
                                        requirements = requirementItems,
                                    )
                                }
                                // The groups' sections are typed as any Identifiable; only these two are shown.
                                else -> null
                            }
                        }
                        // A card is created even when its item list is empty.
                        RequirementsCardContent(cardId, items)
                    }
                    // The openness header comes first, followed by the cards in group order.
                    listOfNotNull(header, *cards.toTypedArray())
                } else {
                    emptyList()
                }
            }
            is Result.Error -> {
                val coroutineScope = passportViewModel.coroutineScope
                val i18N = passportViewModel.i18N
                // An error of any kind shows the same generic message and icon.
                val error = ErrorViewModel(
                    i18N,
                    coroutineScope,
                    IconResource.ERROR_EXCLAMATION_ICON,
                    i18N.t(StringKey.ERROR_GENERIC)
                )
                // Retry passes the error view model itself to onRetryClicked.
                error.button.setAction { passportViewModel.onRetryClicked(error) }
                // An error replaces all content with a single section whose id is error.
                listOf(ErrorContent("error", error))
            }
            is Result.Pending -> requirementsLoadingSections
        }
        // The sections of whichever case matched are returned as they are, including the shared
        // loading list.
        return sections
    }
}
