/*
 * Adds more ActionHandler kinds as an extension that switches on the same index, target and
 * argument. Kind 3 validates a passport and requirements form and marks each of its three buttons
 * valid or not. Only when all of them pass does it build the flight list, a requirement filter and
 * a result view model, then push the result route. Kinds 4, 5 and 7 forward selections to
 * callbacks, and kinds 8 and 12 return values instead of Unit. Kind 14 hands a recommendations
 * load block and a view model's scope to a helper, and every other index reads an error form's
 * text and picked duration.
 */
package app.passport

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.ui.button.ButtonActionCoroutine
import app.assistance3.AssistanceViewModel
import app.browser.openUrl
import app.compose.ButtonContent
import app.destinations.ComposeState
import app.components3.ToggleButtonViewModel
import app.destinations.ExcursionDetailsDestination
import app.destinations.MainNavigationDelegate
import app.destinations.MapLocationCoordinatesRoute
import app.destinations.PassportAndRequirementResultRoute
import app.destinations.TravelRequirementsSheet
import app.home.tiles.NavigateToBluebox
import viewmodel.EventfulViewModel
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursions.ExcursionFilterViewModel
import app.flight.adapter.ParserUtils
import notify.model.GeoPoint
import app.graphql.OptionalInput
import app.strings.StringKey
import app.voip.KeypadViewModel
import app.i18n.I18n
import app.model.MutableStateHolder
import app.model.ObservedState
import app.model.Section
import app.navigation.AppNavigationViewModel
import app.navigation.RouteAction
import app.navigation.RouteCallback
import app.viewmodels.ErrorViewModel
import app.policy.PolicyCallback
import app.galvedor.RecommendationAnalyticsEvent
import app.recommendations.RecommendationsLoadBlock
import app.recommendations.RecommendationsViewModel
import app.requirementfilter.RequirementFilterFactory
import app.requirements.FlightInputType
import app.models.types.TripRequirementFlightInput
import app.results.ResultCallback
import app.time.DayCount
import app.timeline.TimelineExploreTileViewModel
import app.trip.events.Generic
import app.trip.events.ViatorExcursions
import app.compose.bindings.ToggleStateAction
import app.notices.AirportViewData
import app.notices.CountryViewData
import app.notices.PassportAndRequirementInputData
import app.notices.RequirementActionViewData
import app.trip.RequirementFilter
import app.notices.RequirementSourceViewData
import app.notices.TripRequirementFlightViewData
import app.ui.AnimatedValue
import app.ui.input.InputState
import app.ui.scroll.ScrollHolder
import app.flight5.ExcursionDetailsViewData
import app.viewdata.ExcursionFilter
import app.flight5.ExcursionsData
import app.viewdata.ExcursionsListViewData
import app.viewdata.TravelRequirementsViewData
import app.flight5.ViatorExcursionsData
import app.viewmodel.ScopedViewModel
import app.viewmodel.SelectableViewModel
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// ActionHandler's kinds 3-5, 7, 8, 12, 14 and its fallback (see src/main/java/app/passport/ActionHandler.kt), unchanged.
// They come back into invoke's `when (this.index)` once their types compile.
internal fun ActionHandler.parkedKind(): Any? {
        when (this.index) {
            3 -> {
                val viewModel = this.target as PassportAndRequirementViewModel
                val ctaText = viewModel.i18n.translate(StringKey.PASSPORT_REQUIREMENTS_SEE_REQUIREMENTS)
                Analytics.logEvent(AnalyticsEvent("click_cta", ParserUtils.singletonMap("cta_text", ctaText)))
                val buttonFrom: ButtonViewModel = viewModel.fromButton
                // Each button is marked valid by its own check before any early return, so all
                // three buttons show their state even when the form fails.
                val flag11: Boolean = buttonFrom.currentState() is FilledState
                buttonFrom.setValid(flag11)
                val buttonTo: ButtonViewModel = viewModel.toButton
                val toFilled: Boolean = buttonTo.currentState() is FilledState
                val whereFlow = viewModel.whereSelection
                val flag12: Boolean
                if (toFilled) {
                    val value1 = whereFlow.value
                    // Each end prefers its code value and falls back to its text value when no
                    // code is extracted.
                    var from: String? = PassportAndRequirementViewModel.extractCodeValue(value1.origin)
                    if (from == null) {
                        from = PassportAndRequirementViewModel.extractTextValue(value1.origin)
                    }

                    val to_1 = value1.destination
                    var to: String? = PassportAndRequirementViewModel.extractCodeValue(to_1)
                    if (to == null) {
                        to = PassportAndRequirementViewModel.extractTextValue(to_1)
                    }

                    // The destination is valid only if its button is filled and both ends resolve
                    // to non-empty, different strings; for example, origin and destination both
                    // resolving to "ABC" leave it invalid.
                    flag12 = from != null && from.length != 0 && to != null && to.length != 0 && from != to
                } else {
                    flag12 = false
                }

                buttonTo.setValid(flag12)
                val buttonDuration: ButtonViewModel = viewModel.durationButton
                val flag13: Boolean = buttonDuration.currentState() is FilledState
                buttonDuration.setValid(flag13)
                val durationFlow = viewModel.durationSelection
                val value2: WithCountry = durationFlow.value
                // A null limit means no upper bound; otherwise the duration must be strictly below
                // the limit, so a value of 30 with a limit of 30 stops here.
                val limit = value2.limit
                // Continue only when every field is valid and the duration is below its limit.
                if (!listOf(flag11, flag12, flag13, limit == null || value2.value < limit.value).all { it }) {
                    return Unit
                }
                // The nationality must be set once the form passes; !! throws NullPointerException
                // when it is null.
                val who: CountryViewData = viewModel.nationality.value!!
                val duration = durationFlow.value.value
                val value = whereFlow.value
                // Flights are listed as origin, then transit only when present, then destination,
                // so the list has two or three entries. Each entry carries the text and code
                // values wrapped in OptionalInput.of, plus a display string.
                val flights1 = buildList {
                    val origin = value.origin
                    add(
                        TripRequirementFlightViewData(
                            TripRequirementFlightInput(
                                OptionalInput.of(PassportAndRequirementViewModel.extractTextValue(origin)),
                                OptionalInput.of(PassportAndRequirementViewModel.extractCodeValue(origin)),
                                FlightInputType.ORIGIN
                            ),
                            PassportAndRequirementViewModel.formatDisplayValue(origin)
                        )
                    )
                    val transitFlow = value.transit
                    if (transitFlow != null) {
                        add(
                            TripRequirementFlightViewData(
                                TripRequirementFlightInput(
                                    OptionalInput.of(PassportAndRequirementViewModel.extractTextValue(transitFlow)),
                                    OptionalInput.of(PassportAndRequirementViewModel.extractCodeValue(transitFlow)),
                                    FlightInputType.TRANSIT
                                ),
                                PassportAndRequirementViewModel.formatDisplayValue(transitFlow)
                            )
                        )
                    }
                    val to2 = value.destination
                    add(
                        TripRequirementFlightViewData(
                            TripRequirementFlightInput(
                                OptionalInput.of(PassportAndRequirementViewModel.extractTextValue(to2)),
                                OptionalInput.of(PassportAndRequirementViewModel.extractCodeValue(to2)),
                                FlightInputType.DESTINATION
                            ),
                            PassportAndRequirementViewModel.formatDisplayValue(to2)
                        )
                    )
                }
                val validLimit = durationFlow.value.limit
                // The filter uses the text values of origin and destination, not the code-first
                // values used for validation.
                val origin = PassportAndRequirementViewModel.extractTextValue(whereFlow.value.origin)
                val destination = PassportAndRequirementViewModel.extractTextValue(whereFlow.value.destination)
                val migrationPolicy = viewModel.migrationPolicy
                // Without a migration policy the filter gets no day count.
                val policyDuration = if (migrationPolicy != null) {
                    DayCount(migrationPolicy.dayCount)
                } else {
                    null
                }
                val filter = RequirementFilterFactory.create(origin, destination, policyDuration, PolicyCallback(viewModel, 1)) as RequirementFilter
                val inputData = PassportAndRequirementInputData(who, duration, flights1, validLimit, filter, null)
                // The argument callback is wrapped, together with the view model and 13, in a
                // ResultCallback that is handed to the result view model.
                val onResult = this.argument as () -> Any?
                val handler = ResultCallback(viewModel, 13, onResult)
                // The result view model runs on a scope from cancelAndCreateCoroutineScope, and
                // the pushed route closes through resetRoute.
                val resultViewModel = viewModel.viewModelFactory.createPassportAndRequirementResultViewModel(
                    inputData,
                    handler,
                    viewModel.cancelAndCreateCoroutineScope()
                )
                viewModel.updateRoute(PassportAndRequirementResultRoute(resultViewModel, viewModel::resetRoute))
                return Unit
            }
            // Kinds 4 and 5 wrap the picked airport or country in TripActionUpdate and pass it to
            // the handler's onAction.
            4 -> {
                (this.target as TripSelectionHandler).onAction.invoke(TripActionUpdate(this.argument as AirportViewData))
                return Unit
            }
            5 -> {
                (this.target as TripSelectionHandler).onAction.invoke(TripActionUpdate(this.argument as CountryViewData))
                return Unit
            }
            7 -> {
                // The state's value is cast both to ComposeState and to ToggleButtonViewModel, so
                // it must be both; when it is disabled, no callback runs.
                val p1 = argument as ObservedState<*>
                if ((p1.value as ComposeState).isEnabled) {
                    val startValue = (p1.value as ToggleButtonViewModel).startValue
                    val endValue = (p1.value as ToggleButtonViewModel).endValue
                    (this.target as (DayCount?, DayCount?) -> Any?).invoke(startValue, endValue)
                }
                return Unit
            }
            8 -> {
                // Returns a Boolean: true when inputState is non-null and o returns true for it.
                // Otherwise it is true only if the scroll holder's offset is non-null and above 0,
                // so a null holder or an offset of 0 gives false.
                var z1 = false
                val inputState = this.target as InputState?
                if (inputState == null || !com.lansano.otpublishers.headless.Internal.b_2.o(inputState)) {
                    val scrollHolder = this.argument as ScrollHolder?
                    if (scrollHolder?.state?.offset() != null && scrollHolder.state.offset() > 0) {
                        z1 = true
                    }
                } else {
                    z1 = true
                }
                return z1
            }
            // Returns E1's result for the target scope and the text field view model rather than
            // Unit.
            12 -> return VMDTextFieldViewModelImpl.E1(this.target as CoroutineScope, this.argument as VMDTextFieldViewModelImpl)
            14 -> {
                // The target view model's coroutine scope and a RecommendationsLoadBlock for the
                // argument view model are passed to A with two nulls and 3.
                val coroutineScope = (this.target as ScopedViewModel).coroutineScope
                val recommendationsViewModel = this.argument as RecommendationsViewModel
                com.lansano.otpublishers.headless.UI.DataModels.j.A(
                    coroutineScope,
                    null,
                    null,
                    RecommendationsLoadBlock(recommendationsViewModel, null),
                    3
                )
                return Unit
            }
            else -> {
                // Every index not listed above lands here, so argument must be an ErrorViewModel.
                // The picker's selected value is wrapped in DayCount and passed, with the field's
                // text, to the target callback.
                val errorViewModel = this.argument as ErrorViewModel
                val text = errorViewModel.textField.text
                val selected = errorViewModel.durationPicker.selectedValue()
                (this.target as (String?, DayCount) -> Any?).invoke(text, DayCount(selected))
                return Unit
            }
        }
}
