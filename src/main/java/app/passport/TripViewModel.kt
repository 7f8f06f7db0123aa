/*
 * Holds the state of a trip form used to look up passport requirements: a passport country, a
 * route (origin, optional connection, destination) and departure and return dates, each in a
 * collapsible section whose summary is mapped from a flow. The writable flows passportValue,
 * routeState, dateState and tripType are the shared state: controls write to them, and labels,
 * summaries and validation errors are bound to flows derived from them. The see-requirements
 * button snapshots this state into an input record and pushes a result route. Trip type is stored
 * as localized text, so the toggles, the return-date fields and the round-trip checks all compare
 * against what i18N.get returns for the same key.
 */
package app.passport

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.DateBaseViewModel as DatePickerFieldViewModel
import app.components3.ToggleButtonViewModel
import app.datetime.DateTimeProvider
import app.factory2.ViewModelFactory
import app.flow.withAnimation
import app.imageresources.IconResource
import app.strings.StringKey
import datetime.format.Formatter
import app.notices.AirportViewData
import app.notices.ConsentNamed
import app.notices.ConsentTransformer
import app.notices.CountryViewData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportAndRequirementInputData
import app.notices.TripRequirementFlightViewData
import app.models.types.FlightLegType
import app.models.types.TripRequirementFlightInput
import app.addtrip.DestinationFlowAction
import app.destinations.PassportAndRequirementResultRoute
import com.apollographql.apollo.api.Optional
import app.notices.PassportContext
import app.passport.CollapsableSectionViewModel.ValueType
import app.passport.CollapsableSectionViewModel as ExpandableSectionViewModel
import app.i18n.I18n
import app.viewmodels.DateViewModel
import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.dralanor.trikot.viewmodels.declarative.viewmodel.toggleWithText
import app.ui.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Property initializers and the init block run in declaration order, so routeState must stay above
 * the sections that read routeState.value while being built. A null initialData gives an empty
 * form: one-way trip, today as the departure date, empty airport codes and no connection.
 */
class TripViewModel(
    val i18N: I18n,
    viewModelFactory: ViewModelFactory,
    formatter: Formatter,
    dateTimeProvider: DateTimeProvider,
    internal val initialData: PassportRequirementsTripData?,
    passportAndRequirementUseCase: ConsentTransformer,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope,
) : ScrollToSectionViewModel(viewModelFactory = viewModelFactory, coroutineScope = coroutineScope) {

    /**
     * The same format is shared by every date picker, including the return pickers that are
     * rebuilt each time the trip type changes to round trip.
     */
    private val dateFormat: DateFormat = DateFormat("yyyy/MM/dd")

    /**
     * Read in two places: requirementsInput takes its first emission to turn a passport code into
     * a full country entry, and findSectionByKey searches a value of this type for airports.
     */
    internal val passportRequirements: Flow<PassportAndRequirementLocationPairViewData> =
        passportAndRequirementUseCase.get(PassportContext.PASSPORT)

    /**
     * Null means there is no section to scroll to.
     */
    internal val scrollToSectionIdentifierFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * The chosen passport country code. It stays null until a passport is picked, which shows the
     * passport section as Empty and makes the see-requirements action do nothing.
     */
    internal val passportValue: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Holds the label text of the selected trip-type toggle. It starts as round trip only when
     * initialData has an arrival date.
     */
    private val tripType: MutableStateFlow<String> =
        MutableStateFlow(
            if (initialData?.arrivalDate != null) {
                i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP)
            } else {
                i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ONE_WAY)
            }
        )

    // Starts from the raw airport codes, then mirrors the resolved selection into a writable state.
    internal val routeState: MutableStateFlow<WhereSelection> = run {
        // The placeholder is built from the codes alone. For a departure code "YUL" it is
        // AirportViewData("YUL", "YUL", ""). The connection becomes null when its code is missing
        // or empty.
        val resolvedSelection = flow<WhereSelection> { WhereSelectionEmitter(this@TripViewModel)(this) }.stateIn(
            coroutineScope,
            SharingStarted.Lazily,
            WhereSelection(
                initialData?.departureAirportCode.orEmpty().let {
                    AirportViewData(airportCode = it, cityName = it, airportName = "")
                },
                initialData?.connectionAirportCode.orEmpty().let {
                    AirportViewData(airportCode = it, cityName = it, airportName = "")
                }.takeIf { it.airportCode.isNotEmpty() },
                initialData?.arrivalAirportCode.orEmpty().let {
                    AirportViewData(airportCode = it, cityName = it, airportName = "")
                },
            ),
        )
        // SharingStarted.Lazily leaves resolvedSelection at its placeholder until something
        // collects it, so this seeds from the placeholder. The launched collect starts the lookup
        // and writes the resolved selection into the state once it arrives, unless the route has
        // already been changed from the placeholder.
        MutableStateFlow(resolvedSelection.value).also { state ->
            val placeholder = state.value
            coroutineScope.launch {
                // Every later emission is compared with the same placeholder rather than with the
                // latest value. While any write keeps the state different from the placeholder, no
                // resolved value replaces it.
                resolvedSelection.collect { state.compareAndSet(placeholder, it) }
            }
        }
    }

    init {
        // Binds the inherited scrollToSectionIdentifier property to the flow, so whatever is
        // written into the flow becomes the property value.
        updateProperty(this::scrollToSectionIdentifier, scrollToSectionIdentifierFlow)
    }

    /**
     * This is the single store for both dates. visibleMonth starts as null.
     */
    internal val dateState: MutableStateFlow<DateState> =
        MutableStateFlow(
            DateState(
                departureDate = initialData?.departureDate?.value ?: dateTimeProvider.now().date,
                arrivalDate = initialData?.arrivalDate?.value,
                visibleMonth = null,
            )
        )

    val mainTitle: VMDTextViewModelImpl = text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_MAIN_TITLE))

    /**
     * The close icon calls closeAction directly, with no confirmation.
     */
    val closeButton: VMDButtonViewModelImpl<VMDImageContent> = buttonWithImage(
        IconResource.SMALL_CLOSE_ICON,
        closeAction,
    )

    val mainSubtitle: VMDTextViewModelImpl = text(
        i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_MAIN_SUBTITLE),
    )

    /**
     * This section's content is a single button that opens the country picker for the passport.
     */
    val passportSection: ExpandableSectionViewModel = ExpandableSectionViewModel(
        key = "passport",
        i18n = i18N,
        icon = IconResource.TIMELINE_TILE_TRAVEL_INFORMATION,
        header = i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_MAIN_PASSPORT),
        content = PassportButtonViewModel(
            buttonWithText(
                i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_MAIN_SELECT_PASSPORT),
                {
                    // The picker opens with the current passport preselected, or with nothing when
                    // none is chosen. The pick goes to SwitchAction1 with selector 0 as
                    // WithCountry. The origin and destination pickers follow the same pattern with
                    // selectors 3 and 4.
                    showLocationSelection(passportValue.value?.let { DisplayName(it) }, PassportContext.PASSPORT) { selected ->
                        SwitchAction1(this@TripViewModel, 0)(WithCountry(selected))
                    }
                },
            ),
            coroutineScope,
        ),
        callback = ::onSectionVisible,
        showValue = true,
        parentScope = this.coroutineScope,
    ).apply {
        // The section summary shows Empty until a passport code exists, and shows that code
        // afterwards.
        updateProperty(
            this::valueType,
            passportValue.map { passport ->
                if (passport == null) ValueType.Empty else ValueType.Value(passport)
            },
        )
    }

    val whereSection: ExpandableSectionViewModel = ExpandableSectionViewModel(
        key = "where",
        i18n = i18N,
        icon = IconResource.MAP_MARKER_ICON,
        header = i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_WHERE),
        content = RouteSectionViewModel(
            roundTripButton = SelectableViewModel(
                VMDTextContent(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP)),
                coroutineScope,
            ).also { button ->
                button.bindSelected(tripType.map { it == button.content.text })
                // Each toggle writes its own label text into tripType, and its selected state is
                // bound to tripType equalling that text. Pressing one toggle therefore deselects
                // the other.
                button.actionBlock = { tripType.value = button.content.text }
            },
            oneWayButton = SelectableViewModel(
                VMDTextContent(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ONE_WAY)),
                coroutineScope,
            ).also { button ->
                button.bindSelected(tripType.map { it == button.content.text })
                button.actionBlock = { tripType.value = button.content.text }
            },
            originContent = PassportRouteContent(
                text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ORIGIN)),
                buttonWithTextImage(
                    formatDisplayValue(routeState.value.departureContent),
                    IconResource.FLIGHT_TRACKER_DEPARTURE_ICON,
                    {
                        // toNullableValue turns an empty departure code into null, so the picker
                        // then opens without a preselection.
                        showLocationSelection(routeState.value.departureContent.toNullableValue()) { selected ->
                            SwitchAction1(this@TripViewModel, 3)(WithCountry(selected))
                        }
                    },
                ) {
                    // The label follows every change to routeState.
                    SwitchAction1(this@TripViewModel, 1)(this)
                },
                coroutineScope,
            ),
            connectionCheckBox = toggleWithText(
                i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ADD_CONNECTION),
                initialData?.connectionAirportCode != null,
            ),
            destinationContent = PassportRouteContent(
                text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_DESTINATION)),
                buttonWithTextImage(
                    formatDisplayValue(routeState.value.arrivalContent),
                    IconResource.FLIGHT_TRACKER_ARRIVAL_ICON,
                    {
                        showLocationSelection(routeState.value.arrivalContent.toNullableValue()) { selected ->
                            SwitchAction1(this@TripViewModel, 4)(WithCountry(selected))
                        }
                    },
                ) {
                    // The destination label is fed the same way as the origin label, with selector
                    // 2 where the origin uses 1.
                    SwitchAction1(this@TripViewModel, 2)(this)
                },
                coroutineScope,
            ),
            coroutineScope = coroutineScope,
        ).also { route ->
            val connectionIsOn = route.connectionCheckBox.flowForProperty(VMDToggleViewModel<VMDTextContent>::isOn)
            // Unchecking the connection box drops the selected connection.
            coroutineScope.launch {
                // The toggle flow also delivers its starting value. When the box starts unchecked
                // (no initial connection code), this writes an already-null connection again. Only
                // a change to false clears a connection picked earlier.
                connectionIsOn.collect { isOn ->
                    if (!isOn) {
                        routeState.value = routeState.value.copy(connectionContent = null)
                    }
                }
            }
            // connectionContent is derived from the checkbox state through
            // ConnectionSectionCollector, and each change is applied with a tween animation.
            route.updateAnimatedPropertyPublisher(
                route::connectionContent,
                flow<ConnectionSectionViewModel?> { connectionIsOn.collect(ConnectionSectionCollector(this, route, this@TripViewModel, coroutineScope)) }.withAnimation(VMDAnimation.Tween()),
            )
            // The two button contents only act as triggers. The check reads routeState, so it is
            // correct only once routeState holds the new selection. extractTextValue is null for
            // countries, so two equal country picks never raise this error. Origin and destination
            // both "YUL" gives the error. Both empty gives no error.
            route.updateProperty(
                route::sameCodeError,
                combine(
                    route.originContent.button.flowForProperty(VMDButtonViewModel<VMDTextImagePairContent>::content),
                    route.destinationContent.button.flowForProperty(VMDButtonViewModel<VMDTextImagePairContent>::content),
                ) { _, _ ->
                    val departureCode = routeState.value.departureContent.extractTextValue()
                    if (!departureCode.isNullOrEmpty() && departureCode == routeState.value.arrivalContent.extractTextValue()) {
                        text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_SAME_CODE_ERROR))
                    } else {
                        null
                    }
                },
            )
            // A single flag drives both fields, so origin and destination are marked together and
            // cleared together.
            val hasSameCodeError = route.flowForProperty(route::sameCodeError).map { it != null }
            route.originContent.updateProperty(route.originContent::errorState, hasSameCodeError)
            route.destinationContent.updateProperty(route.destinationContent::errorState, hasSameCodeError)
        },
        callback = ::onSectionVisible,
        showValue = false,
        parentScope = this.coroutineScope,
    ).apply {
        // The summary joins the two display values with " - ". For example, AirportViewData("YUL",
        // _, "Name") to a country shows "YUL, Name - " followed by the country's displayName, and
        // an empty side contributes "".
        updateProperty(
            this::valueType,
            routeState.map { selection ->
                ValueType.Value(
                    "${formatDisplayValue(selection.departureContent)} - ${formatDisplayValue(selection.arrivalContent)}"
                )
            },
        )
    }

    /**
     * This section shows the departure picker, plus a return picker and label for round trips.
     */
    val whenSection: ExpandableSectionViewModel = ExpandableSectionViewModel(
        key = "when",
        i18n = i18N,
        icon = IconResource.CALENDAR_ICON,
        header = i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_WHEN),
        content = DateSectionViewModel(
            departureLabel = text(
                i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_DATE_DEPARTURE),
            ),
            departureDatePickerField = DateViewModel(
                dateFormat = dateFormat,
                date = initialData?.departureDate?.value ?: dateTimeProvider.now().date,
                rightIcon = IconResource.CALENDAR_ICON,
                lowerDateLimit = null,
                parentScope = coroutineScope,
            ).also { departurePicker ->
                coroutineScope.launch {
                    // This runs as its own coroutine in the form scope. The departure picker gets
                    // no lower date limit, unlike every return picker.
                    departurePicker.PropertyObserverJob(this@TripViewModel)
                }
            },
            arrivalLabel = if (initialData?.arrivalDate != null) {
                text(
                    i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_DATE_RETURN),
                )
            } else {
                null
            },
            arrivalDatePickerField = initialData?.arrivalDate?.let {
                // This return picker starts on the initial arrival date and is tied to the
                // departure date through followingDepartureDate.
                DateViewModel(
                    dateFormat = dateFormat,
                    date = it.value,
                    rightIcon = IconResource.CALENDAR_ICON,
                    lowerDateLimit = null,
                    parentScope = coroutineScope,
                ).followingDepartureDate()
            },
            coroutineScope = coroutineScope,
        ).also {
            // The stored arrival date only counts for a round trip. A return on the same day as
            // departure is accepted, and one a day earlier sets the error. Switching to one-way
            // clears the error without clearing the stored date.
            it.updateProperty(
                it::invalidArrivalDateError,
                combine(dateState, tripType) { state, type ->
                    val arrivalDate = state.arrivalDate.takeIf { type == i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP) }
                    if (arrivalDate != null && arrivalDate < state.departureDate) {
                        text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_INVALID_ARRIVAL_DATE))
                    } else {
                        null
                    }
                },
            )
        },
        callback = ::onSectionVisible,
        showValue = false,
        parentScope = this.coroutineScope,
    ).apply {
        // The departure date is always shown, and the arrival date is appended after " - "
        // whenever dateState holds one. Each date goes through formatter.formatDate.
        updateProperty(
            this::valueType,
            dateState.map { state ->
                ValueType.Value(
                    listOfNotNull(state.departureDate, state.arrivalDate).joinToString(" - ") { formatter.formatDate(it) }
                )
            },
        )
    }

    /**
     * As the first commit's see-requirements action: the form's passport, route and dates open the requirements result
     * over the form, with a fresh scope; nothing opens before a passport is chosen. The result's back returns to the
     * form, its close (CANCEL_FLOW) closes the form too.
     */
    val seeRequirementsButton: VMDButtonViewModelImpl<VMDTextContent> = buttonWithText(
        i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_SEE_REQUIREMENTS),
        {
            // The action runs in a coroutine because requirementsInput suspends until
            // passportRequirements emits.
            coroutineScope.launch {
                val input = requirementsInput() ?: return@launch
                // Every action from the result resets the route. CANCEL_FLOW additionally runs
                // closeAction.
                val resultViewModel = viewModelFactory.createPassportAndRequirementResultViewModel(
                    input,
                    { action -> resetRoute(); if (action == DestinationFlowAction.CANCEL_FLOW) closeAction() },
                    cancelAndCreateCoroutineScope(),
                )
                // resetRoute is also passed with the route, so dismissing the result resets it the
                // same way.
                updateRoute(PassportAndRequirementResultRoute(resultViewModel, ::resetRoute))
            }
        },
    )

    /** The form's passport, route legs (origin, connection, destination) and dates; the return date only for a round trip. */
    private suspend fun requirementsInput(): PassportAndRequirementInputData? {
        // Without a passport, null is returned and no result opens.
        val passport = passportValue.value ?: return null
        // When the code is not in the first emitted list, a country entry is built from the code
        // alone. The first matching entry wins over duplicates.
        val country = passportRequirements.first().fullList.filterIsInstance<CountryViewData>()
            .firstOrNull { it.countryCode == passport } ?: CountryViewData(passport, passport)
        // The route is read once, so all legs come from the same selection.
        val route = routeState.value
        // listOfNotNull drops the connection leg when there is none. A route without a connection
        // yields two legs, ORIGIN then DESTINATION.
        val legs = listOfNotNull(
            FlightLegType.ORIGIN to route.departureContent,
            route.connectionContent?.let { FlightLegType.TRANSIT to it },
            FlightLegType.DESTINATION to route.arrivalContent,
        )
        // For each leg, the airport code is present only for airports and the country code only
        // for countries. The return date is sent only for a round trip, and the last argument is
        // always null.
        return PassportAndRequirementInputData(
            country,
            dateState.value.departureDate,
            legs.map { (type, place) ->
                TripRequirementFlightViewData(
                    TripRequirementFlightInput(Optional.presentIfNotNull(place.extractTextValue()), Optional.presentIfNotNull(place.extractCodeValue()), type),
                    formatDisplayValue(place),
                )
            },
            dateState.value.arrivalDate.takeIf { tripType.value == i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP) },
            null,
        )
    }

    /** The connection field's button (`app.caltarix.DeferredActionRunner` kind 3): a place picked in the search, in the
     *  WHERE_CONNECTION context, goes to the binding (ActionBinding kind 0) as the route's connection. */
    fun navigateTo(context: PassportContext, binding: (Any?) -> Unit) = showLocationSelection(routeState.value.connectionContent?.toNullableValue(), context) { selected ->
        binding(TripActionUpdate(selected))
    }

    /** The connection button's label follows the route (ActionBinding kind 1). */
    fun bindConnectionButton(button: VMDButtonViewModelImpl<VMDTextImagePairContent>) = ActionBinding(1, this)(button)

    // Looks up an airport by its code, falling back to an empty airport.
    fun findSectionByKey(passportRequirements: PassportAndRequirementLocationPairViewData, key: String?): AirportViewData {
        // Returns the first airport whose code equals key. A null key, no match, or a list with no
        // airports gives an airport with all fields empty.
        return passportRequirements
            .fullList
            .filterIsInstance<AirportViewData>()
            .firstOrNull { it.airportCode == key }
            ?: AirportViewData(airportCode = "", cityName = "", airportName = "")
    }

    /** The section scrolls into view, then the target is cleared (LoadingFlagJob), so the same section can scroll again. */
    private fun onSectionVisible(sectionIdentifier: String) {
        // Each section calls this with its own identifier. The work runs in a new coroutine in the
        // form scope, so the callback returns without waiting.
        coroutineScope.launch {
            LoadingFlagJob(sectionIdentifier)
        }
    }

    /** A return-date picker whose date is kept in the form and which cannot go before the departure date. */
    private fun DateViewModel.followingDepartureDate() = also { arrivalPicker ->
        this@TripViewModel.coroutineScope.launch {
            arrivalPicker.collectCurrentValue(this@TripViewModel)
        }
        // The lower limit follows dateState's departure date. Moving the departure later raises
        // the earliest date the return picker allows.
        arrivalPicker.updateProperty(
            arrivalPicker::lowerDateLimit,
            dateState.map { state -> state.departureDate },
        )
    }

    /**
     * A `when` used as a value with no else branch means ConsentNamed has only these two subtypes.
     * An empty code maps to null, so callers get no preselection instead of a DisplayName for "".
     */
    private fun ConsentNamed.toNullableValue(): DisplayName? = (when (this) {
        is AirportViewData -> airportCode
        is CountryViewData -> countryCode
    }.ifEmpty { null })?.let { DisplayName(it) }

    /**
     * Gives the airport code, or null for a country. Both the same-code check and the flight input
     * use it.
     */
    private fun ConsentNamed.extractTextValue(): String? = (this as? AirportViewData)?.airportCode

    /**
     * Gives the country code, or null for an airport.
     */
    private fun ConsentNamed.extractCodeValue(): String? = (this as? CountryViewData)?.countryCode

    /**
     * An airport shows as "code, name", for example "YUL, Name". An empty code shows "" even when
     * a name is set. A country shows its displayName.
     */
    internal fun formatDisplayValue(routeElement: ConsentNamed): String = when (routeElement) {
        is AirportViewData -> "${routeElement.airportCode}, ${routeElement.airportName}"
            .takeIf { routeElement.airportCode.isNotEmpty() } ?: ""
        is CountryViewData -> routeElement.displayName
    }

    /**
     * This is reported once per screen view through the shared analytics session.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        // Map addition lets the right side win, so a screen_name key in the session parameters
        // would replace this one.
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Travel Information Form") + session.parameters(),
            )
        )
    }

    /**
     * This wraps the single select-passport button so it can serve as a section's content.
     */
    class PassportButtonViewModel(
        val selectPassportButton: VMDButtonViewModel<VMDTextContent>,
        coroutineScope: CoroutineScope,
    ) : VMDViewModelImpl(coroutineScope), SectionContentViewModel

    /**
     * It is an inner class because its init reads the outer tripType, dateState, dateFormat and
     * i18N.
     */
    inner class DateSectionViewModel(
        val departureLabel: VMDTextViewModel,
        val departureDatePickerField: DatePickerFieldViewModel,
        arrivalLabel: VMDTextViewModel?,
        arrivalDatePickerField: DatePickerFieldViewModel?,
        coroutineScope: CoroutineScope,
    ) : ArrivalFormViewModel(arrivalLabel, arrivalDatePickerField, null, coroutineScope) {
        /**
         * tripType is a StateFlow, so both publishers emit at once and replace the constructor's
         * arrival label and picker with values based on the trip type.
         */
        init {
            // The return fields are only shown for a round trip.
            updateAnimatedPropertyPublisher(
                this::arrivalLabel,
                tripType.map { type ->
                    if (type == i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP)) {
                        text(i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_DATE_RETURN))
                    } else {
                        null
                    }
                }.withAnimation(VMDAnimation.Tween()),
            )
            updateAnimatedPropertyPublisher(
                this::arrivalDatePickerField,
                tripType.map { type ->
                    if (type == i18N.get(key = StringKey.PASSPORT_REQUIREMENTS_ROUND_TRIP)) {
                        // A new picker is built each time the type turns to round trip. It starts
                        // on the stored arrival date, or on the departure date when none is
                        // stored. A StateFlow does not repeat an equal value, so writing the same
                        // type again rebuilds nothing.
                        DateViewModel(
                            dateFormat = dateFormat,
                            date = dateState.value.arrivalDate ?: dateState.value.departureDate,
                            rightIcon = IconResource.CALENDAR_ICON,
                            lowerDateLimit = null,
                            parentScope = coroutineScope,
                        ).followingDepartureDate()
                    } else {
                        null
                    }
                }.withAnimation(VMDAnimation.Tween()),
            )
        }
    }

    /** The origin button's label and icon, following the route. */
    class OriginContentCollector(private val upstream: Flow<WhereSelection>, private val owner: TripViewModel) : Flow<VMDTextImagePairContent> {
        /**
         * This is a cold flow. Each collector starts its own collection of upstream, and every
         * route value passes through DepartureIconCollector with the owner.
         */
        override suspend fun collect(collector: FlowCollector<VMDTextImagePairContent>) = upstream.collect(DepartureIconCollector(collector, owner))
    }

    /** The destination button's label and icon, following the route. */
    class DestinationContentCollector(private val upstream: Flow<WhereSelection>, private val owner: TripViewModel) : Flow<VMDTextImagePairContent> {
        /**
         * Same as OriginContentCollector, but through ArrivalIconCollector for the destination.
         */
        override suspend fun collect(collector: FlowCollector<VMDTextImagePairContent>) = upstream.collect(ArrivalIconCollector(collector, owner))
    }

    /**
     * Groups the route controls. connectionContent and sameCodeError, which TripViewModel binds,
     * come from the ConnectionViewModel base, which starts with null.
     */
    class RouteSectionViewModel(
        val roundTripButton: ToggleButtonViewModel,
        val oneWayButton: ToggleButtonViewModel,
        val originContent: PassportRouteContent,
        val connectionCheckBox: VMDToggleViewModel<VMDTextContent>,
        val destinationContent: PassportRouteContent,
        coroutineScope: CoroutineScope,
    ) : ConnectionViewModel(null, coroutineScope = coroutineScope)
}
