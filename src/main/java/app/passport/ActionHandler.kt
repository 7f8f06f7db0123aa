/*
 * Packs many small UI callbacks into one class: an ActionHandler holds an integer kind, a target
 * and an argument, and invoke switches on the kind, casts target and argument to the types that
 * branch expects, and runs it. Several branches log an analytics event first. They then ask the
 * navigation view model to build a view model and push a route, open a URL through the navigation
 * delegate, or update a Compose state or view model directly. Because the class is itself a
 * no-argument function, an instance can be handed straight to a click handler. Nothing is checked
 * at construction, so a kind paired with the wrong target or argument fails with
 * ClassCastException only when the callback runs. Kind 28 returns a value, and every other branch
 * returns Unit.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.passport

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.DestinationExcursionsDestination
import app.excursion.CloseScheduleAction
import app.excursion.ExcursionDetailsViewModel
import app.i18n.I18n
import app.model.Placement
import app.trip2.buildContent
import app.trip2.buildContentForAccessibility
import app.trip2.groupByDate
import app.ui.Timestamp
import app.destinations.MainNavigationDelegate
import app.destinations.openUrl
import app.flight5.ExcursionsData
import app.flight5.ViatorExcursionsData
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.timeline.TimelineExploreTileViewModel
import app.trip.events.Generic
import app.trip.events.ViatorExcursions
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import androidx.compose.runtime.MutableState
import app.destinations.MapLocationCoordinates
import app.destinations.TravelRequirementsSheet
import app.excursion.ExcursionDetailsNavigationData
import app.flight5.ExcursionDetailsViewData
import app.flight5.Excursions
import app.flight5.TravelNoticesViewData
import app.galvedor.RecommendationAnalyticsEvent
import app.home.tiles.NavigateToBluebox
import app.notices.RequirementActionViewData
import app.notices.RequirementSourceViewData
import app.travelrequirements.TravelRequirementsViewModel
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import app.assistance2.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.State as ObservedState
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.material.ModalBottomSheetState
import app.compose.bindings.ToggleStateAction
import app.excursion.ExcursionsListViewModel as ExcursionFilterViewModel
import app.flight5.DestinationExcursionViewData
import app.ui.button.ButtonActionCoroutine
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import viewmodel.EventfulViewModel
import notify.model.GeoPoint
import app.voip.KeypadViewModel

// Runs one of several UI callbacks, chosen by [index], on [target] with [argument].
class ActionHandler : () -> Any? {
    /**
     * Chooses the branch in invoke; an index with no branch of its own makes invoke do nothing and
     * return Unit.
     */
    @JvmField val index: Int
    /**
     * Untyped receiver of the action that each branch casts, for example to
     * MainNavigationDelegate, a view model, a Job or a lambda; kinds 6, 9 and 10 cast it to a
     * nullable function, so there it may be null.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(target: Any?, index: Int, argument: Any?) {
        this.index = index
        this.target = target
        this.argument = argument
    }

    /**
     * The argument order differs from the first constructor: the object passed first is stored as
     * argument and the delegate as target. Branches that cast target to MainNavigationDelegate,
     * such as kinds 20, 22 and 24, therefore get the delegate from here.
     */
    constructor(target: Any?, delegate: MainNavigationDelegate, index: Int) {
        this.index = index
        this.argument = target
        this.target = delegate
    }

    /**
     * Each branch reads only its own casts and returns at its end, so no branch falls into
     * another.
     */
    override fun invoke(): Any? {
        when (this.index) {
            22 -> {
                // The explore excursions tile's tap (the tile's DispatchingLambda kind 23): its flag, strings and
                // analytics callback under the tile's names.
                val p = this.argument as TimelineExploreTileViewModel
                val value = p.isExplore
                val b2 = p.i18N
                val c2 = p.analyticsAction
                // When isExplore is true the first event type gets the explore key's text;
                // otherwise the second event type gets the other key's text, so each inner
                // condition always picks the key that matches its branch.
                if (value) {
                    val excursionId = b2.translate(
                        if (value) StringKey.TIMELINE_TILE_EXPLORE_EXCURSIONS_EXPLORE
                        else StringKey.TIMELINE_TILE_VIATOR_EXPLORE_EXCURSIONS_EXPLORE
                    )
                    c2.invoke(Generic(excursionId))
                } else {
                    val viatorId = b2.translate(
                        if (value) StringKey.TIMELINE_TILE_EXPLORE_EXCURSIONS_EXPLORE
                        else StringKey.TIMELINE_TILE_VIATOR_EXPLORE_EXCURSIONS_EXPLORE
                    )
                    c2.invoke(ViatorExcursions(viatorId))
                }

                // The tile's view data decides the destination: excursions data pushes an in-app
                // list route, the url-bearing data type opens its url, and any other type throws
                // NoWhenBranchMatchedException.
                val account = p.timelineEventViewData
                val delegate = this.target as MainNavigationDelegate
                if (account is ExcursionsData) {
                    // The destination's excursions (route 24): the factory's createExcursionListFlowScope, its route
                    // callback the navigation's updateRoute.
                    val navigationViewModel = delegate as AppNavigationViewModel
                    val callback: (VMDNavigationRoute) -> Unit = navigationViewModel::updateRoute
                    // The scope comes from cancelAndCreateCoroutineScope and is passed to the
                    // factory, so the new list view model is built on it.
                    val scope = navigationViewModel.cancelAndCreateCoroutineScope()
                    val excursionsViewModel = navigationViewModel.viewModelFactory.createExcursionListFlowScope(account, callback, scope)
                    // The pushed destination receives resetRoute as its close action.
                    navigationViewModel.updateRoute(DestinationExcursionsDestination(excursionsViewModel, navigationViewModel::resetRoute))
                } else {
                    if (account !is ViatorExcursionsData) {
                        throw NoWhenBranchMatchedException()
                    }
                    delegate.openUrl(account.url)
                }
                return Unit
            }
            // The bid-upgrade tile's modify-offer button: the offer's link in the web view (the first commit first passes
            // the raw string through an obfuscated String helper, n_2.o, left out).
            20 -> {
                val url = this.argument as String
                (this.target as MainNavigationDelegate).openUrl(url)
                return Unit
            }
            // Route 25's during-trip button (ExcursionDetailsViewModel.onExcursionSiteTap; target the trip, argument the
            // details' view model): the trip's representatives' whole schedule (route 46) on the details' own navigation.
            17 -> {
                val section = this.target as Placement
                val s = section.summary
                // A placement with no summary, or a summary without items, does nothing and still
                // returns Unit.
                if (s != null) {
                    val excursionsCategoryNotice = s.items
                    if (excursionsCategoryNotice != null) {
                        val viewModel = this.argument as ExcursionDetailsViewModel
                        // One Timestamp built from the view model's referenceTime serves as today
                        // for grouping, for both content builders and for the schedule's time, so
                        // they all use the same instant.
                        val today = Timestamp(viewModel.referenceTime)
                        val groupedExcursions = excursionsCategoryNotice.groupByDate(today)
                        val excursion = viewModel.excursion
                        // A missing category is logged as "unknown" here, while kind 18 logs it as
                        // an empty string.
                        Analytics.logEvent(
                            AnalyticsEvent(
                                "click_view_rep_schedule_excursion",
                                mapOf(
                                    Pair("excursion_name", excursion.name),
                                    Pair("excursion_category", excursion.categoryName ?: "unknown")
                                )
                            )
                        )
                        val coroutineScope = viewModel.coroutineScope
                        // The visual content and the accessibility text are built from the same
                        // grouped items with the same flag, time, strings and formatter. The
                        // accessibility parts are joined with joinToString's default ", "
                        // separator.
                        val items = groupedExcursions.buildContent(
                            true,
                            today,
                            viewModel.i18N,
                            viewModel.formatter,
                            coroutineScope,
                            {}
                        )
                        val fabContents = groupedExcursions.buildContentForAccessibility(
                            true,
                            today,
                            viewModel.i18N,
                            viewModel.formatter
                        ).joinToString()
                        // The schedule gets the built items, the joined accessibility text,
                        // today's Unix milliseconds and a close action tied to the placement.
                        viewModel.navigateToSchedule(
                            items,
                            fabContents,
                            today.unixMillis,
                            CloseScheduleAction(section, 0)
                        )
                    }
                }
                return Unit
            }
            // The assistance tab's more-info button (the first commit's DispatchingLambda(i18N, navigation)): the
            // assistance information page in the web view.
            24 -> {
                Analytics.logEvent(AnalyticsEvent("click_more_info_in_assistance"))
                val a2 = StringKey.ASSISTANCE_MORE_INFO_URL
                // The page URL is read through I18n.translate like any other string key.
                val url = (this.argument as I18n).translate(a2)
                (this.target as MainNavigationDelegate).openUrl(url)
                return Unit
            }
            // The on-site card's on-call tap: scrolls the assistance tab to the view model's section (its identifier).
            26 -> {
                // The target callback's return value is dropped.
                val value = (this.argument as app.assistance3.AssistanceViewModel).identifier
                (this.target as (String?) -> Any?).invoke(value)
                return Unit
            }
            // Travel notices tile: logs the tile click, then shows the travel requirements sheet.
            0 -> {
                Analytics.logEvent(AnalyticsEvent("click_tile", mapOf(Pair("tile_type", "VIEW_TRAVEL_NOTICES"))))
                val navigationViewModel = (this.target as MainNavigationDelegate) as AppNavigationViewModel
                val travelRequirementsViewData = this.argument as TravelNoticesViewData
                // The factory builds the view model on a fresh scope from
                // cancelAndCreateCoroutineScope, and its close lambda resets the route with true.
                val viewModel = navigationViewModel.viewModelFactory.createTripComponentViewModel(
                    travelRequirementsViewData,
                    navigationViewModel.cancelAndCreateCoroutineScope(),
                    { navigationViewModel.resetRoute(true) }
                )
                // The factory's result is cast to TravelRequirementsViewModel, so this throws
                // ClassCastException if the factory returns another type; the sheet closes through
                // resetRoute.
                navigationViewModel.updateRoute(TravelRequirementsSheet(viewModel as TravelRequirementsViewModel, navigationViewModel::resetRoute))
                return Unit
            }
            // Kinds 1 and 2 open a requirement source's or a requirement action's url through
            // navigateToExternalUrl. They differ only in the NavigationActions kind, 0 or 1, that
            // carries the delegate.
            1 -> {
                val source = this.argument as RequirementSourceViewData
                val delegate = this.target as MainNavigationDelegate
                (delegate as AppNavigationViewModel).navigateToExternalUrl(source.url, null, false, NavigationActions(0, delegate))
                return Unit
            }
            2 -> {
                val action = this.argument as RequirementActionViewData
                val delegate = this.target as MainNavigationDelegate
                (delegate as AppNavigationViewModel).navigateToExternalUrl(action.url, null, false, NavigationActions(1, delegate))
                return Unit
            }
            // Clears the Boolean state before running the optional target callback, so the
            // callback already sees false; with a null target the branch only clears the state.
            9 -> {
                (this.argument as MutableState<Boolean>).value = false
                (this.target as (() -> Any?)?)?.invoke()
                return Unit
            }
            // Logs a recommendation event from the activity's navigation data with 0 as its second
            // value. It then opens a map route at the argument's latitude and longitude that
            // closes through resetRoute.
            15 -> {
                val viewModel = this.target as ActivityDetailsViewModel
                val activity = viewModel.navigationData
                Analytics.logLazyEvent(
                    RecommendationAnalyticsEvent(activity.cityNameEnglish, 0, activity.countryCode, activity.id, activity.title)
                )
                val geoPoint = this.argument as GeoPoint
                viewModel.updateRoute(MapLocationCoordinates(geoPoint.latitude, geoPoint.longitude, viewModel::resetRoute))
                return Unit
            }
            // Logs the booking click with the excursion's name and category, then opens the
            // argument URL through the details view model.
            18 -> {
                val viewModel = this.target as ExcursionDetailsViewModel
                val excursion = viewModel.excursion
                Analytics.logEvent(
                    AnalyticsEvent(
                        "click_book_excursion",
                        mapOf(
                            Pair("excursion_name", excursion.name),
                            Pair("excursion_category", excursion.categoryName ?: "")
                        )
                    )
                )
                viewModel.openUrl(this.argument as String)
                return Unit
            }
            19 -> {
                // Copies the list item's images, name, description, meeting point, supplier,
                // booking url and travelers into detail view data. The navigation data wraps it
                // with two null values and true, and navigateToSupport gets NavigationActions kind
                // 2 with the delegate.
                val excursion = this.argument as Excursions.ExcursionViewData
                Analytics.logEvent(AnalyticsEvent("select_excursion", mapOf(Pair("excursion_name", excursion.name))))
                val viewData = ExcursionDetailsViewData(
                    excursion.imageUrls,
                    excursion.name,
                    excursion.description,
                    meetingPoint = excursion.meetingPoint,
                    supplierName = excursion.supplierName,
                    bookingUrl = excursion.excursionUrl,
                    travelers = excursion.travelers
                )
                val navigationData = ExcursionDetailsNavigationData(null, null, viewData, true)
                val delegate = this.target as MainNavigationDelegate
                (delegate as AppNavigationViewModel).navigateToSupport(navigationData, NavigationActions(2, delegate))
                return Unit
            }
            // Logs the entertainment access, then hands the argument string, wrapped in the tile's
            // navigation event, to the target callback.
            21 -> {
                Analytics.logEvent(AnalyticsEvent("access_inflight_entertainment"))
                val navigation = NavigateToBluebox(this.argument as String)
                (this.target as (NavigateToBluebox) -> Any?).invoke(navigation)
                return Unit
            }
            // Resets the route with true first, then runs the argument callback, so the callback
            // runs only after resetRoute has returned.
            25 -> {
                (this.target as MainNavigationDelegate).resetRoute(true)
                (this.argument as () -> Any?).invoke()
                return Unit
            }
            // Cancels the target Job with no cause, then calls the argument callback with null.
            27 -> {
                (this.target as Job).cancel(null)
                (this.argument as (Any?) -> Any?).invoke(null)
                return Unit
            }
            // The only branch here that returns emit's result instead of Unit; it passes false,
            // the selectable view model and the scope.
            28 -> {
                return emit(false, this.target as SelectableViewModel, this.argument as CoroutineScope)
            }
            // Forwards the pressed key's string to the keypad's onPressNumber.
            23 -> {
                (this.target as KeypadViewModel).onPressNumber.invoke(this.argument as String)
                return Unit
            }
            // Runs the optional target callback first, then the actionBlock of whichever button
            // view model the state holds at the moment of the tap.
            6 -> {
                (this.target as (() -> Any?)?)?.invoke()
                ((this.argument as ObservedState<*>).value as VMDButtonViewModel<*>).actionBlock.invoke()
                return Unit
            }
            10 -> {
                val state = this.argument as ObservedState<*>
                // Flips the toggle: isOn true gives false, and that value goes to onValueChange
                // and then to the optional target callback.
                val flag10 = !(state.value as VMDToggleViewModel<*>).isOn
                (state.value as VMDToggleViewModel<*>).onValueChange(flag10)
                (this.target as ((Boolean) -> Any?)?)?.invoke(flag10)
                return Unit
            }
            11 -> {
                val sheetState = this.argument as ModalBottomSheetState
                (this.target as CoroutineScope).launch(block = ButtonActionCoroutine(sheetState))
                return Unit
            }
            13 -> {
                val state = this.target as MutableStateHolder<Boolean>
                // The state is set to true before ToggleStateAction, built on the same state with
                // 3, is handed to the view model's handleEvent.
                state.value = true
                (this.argument as EventfulViewModel).handleEvent(ToggleStateAction(state, 3) as () -> Unit)
                return Unit
            }
            16 -> {
                val selectedFilter = (this.target as ExcursionFilterViewModel).selectedCategory
                val identifier = (this.argument as DestinationExcursionViewData.Category).identifier
                // The whole effect is to replace the selected category with a ById filter for the
                // tapped category's identifier.
                selectedFilter.value = ExcursionFilterViewModel.CategoryFilter.ById(identifier)
                return Unit
            }
            // Kinds 3-5, 7, 8, 12, 14 and the fallback wait for their types (TripSelectionHandler, InputState, ScrollHolder,
            // RecommendationsViewModel, ErrorViewModel's picker, ... nowhere): ActionHandlerParkedKinds.kt (parked).
            else -> return Unit
        }
    }
}
