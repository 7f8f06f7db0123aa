package app.privora

import app.talremex.CollectFlowSuspendLambda
import app.talremex.PrivoRaSearchViewModel
import app.di.DefinitionDispatcher
import app.di2.DefinitionLambda
import app.factory2.ViewModelFactory
import app.flight.FlightDesignatorAndCarrierContent
import app.flight.FlightDetailsContent
import app.flight.FlightDetailsSideContent
import app.flight.FlightHeaderContent
import app.flight5.ContentStyle
import app.hotel.rooms.ViewStateInitializer
import app.imageresources.IconResource
import app.notices.ConsentValueSource
import app.timeline.TileActionHandler2
import app.trip2.AnimatedPropertyPublisher
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.DataModels.j
import com.lansano.otpublishers.headless.UI.extensions.h_2
import datetime.format.Formatter
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.strings.StringKey
import time.DateTimeProvider

/**
 * Sheet whose content and title follow loadingState: search form, error list, result list, or
 * no-results view.
 */
class PrivoRaSheetViewModel(
    val i18N: I18n,
    closeAction: () -> Unit,
    val privoRaUseCase: ConsentValueSource,
    val formatter: Formatter,
    dateTimeProvider: DateTimeProvider,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : PrivoRaSheetBaseViewModel(
    contentInitialValue = PrivoRaSearchViewModel(
        i18N,
        dateTimeProvider,
        DefinitionDispatcher(
            21,
        ),
        coroutineScope,
    ),
    viewModelFactory = viewModelFactory,
    coroutineScope = coroutineScope,
) {
    /**
     * The initial state is HotelSummaryAdapter(false), so the sheet opens on content2 with loading
     * off.
     */
    val loadingState: MutableStateFlow<SheetState> = MutableStateFlow(HotelSummaryAdapter(false))

    val content2: SearchSheetViewModel =
        viewModelFactory.createViewModel(
            block = DefinitionLambda(this, 4),
            coroutineScope = coroutineScope,
        )

    init {
        // The search view model follows the loading state within its own scope
        val searchViewModel = content2 as PrivoRaSearchViewModel
        j.A(
            searchViewModel.coroutineScope,
            null,
            null,
            CollectFlowSuspendLambda(
                LoadingFlow(loadingState),
                searchViewModel,
                null,
            ),
            3,
        )
    }

    /**
     * Shown for the DiversionFlightAdapter2 state. It is built once with a single fixed flight
     * entry and reused on every switch back to that state.
     */
    val errorContent: FlightResultsViewModel =
        viewModelFactory.createListViewModel(
            identifiable = true,
            initialElements = listOf(
                DelayedFlightDetailsContent(
                    "",
                    flightDetailsContent = FlightDetailsContent(
                        header = FlightHeaderContent(
                            text = "Ven. 8 août",
                            additionalText = null,
                            state = null,
                            mapInformation = null,
                            description = null,
                            style = ContentStyle.DELAY_CERTIFICATE,
                        ),
                        carrier = FlightDesignatorAndCarrierContent(
                            expandedDesignator = "TS 234",
                            label = "Operate By",
                            description = "Example Carrier",
                        ),
                        departure = FlightDetailsSideContent(
                            iconResource = IconResource.DEPARTURE_ICON,
                            title = "Montréal",
                            code = "YUL",
                            terminal = "terminal principal",
                            gate = "porte 68",
                            time = FlightDetailsSideContent.TimeText(
                                text = "9h40",
                                contentDescription = null,
                            ),
                            timeDifference = null,
                            hasTimeDifference = FlightDetailsSideContent.TimeText(
                                text = null,
                                contentDescription = null,
                            ),
                            style = ContentStyle.DELAY_CERTIFICATE,
                        ),
                        arrival = FlightDetailsSideContent(
                            iconResource = IconResource.ARRIVAL_ICON,
                            title = "Toronto",
                            code = "XYZ",
                            terminal = "terminal principal",
                            gate = "porte 68",
                            time = FlightDetailsSideContent.TimeText(
                                text = "12h40",
                                contentDescription = null,
                            ),
                            timeDifference = null,
                            hasTimeDifference = FlightDetailsSideContent.TimeText(
                                text = null,
                                contentDescription = null,
                            ),
                            style = ContentStyle.DELAY_CERTIFICATE,
                        ),
                        flightTime = IconResource.CLOCK_ICON,
                        duration = "1h20",
                        flightType = null,
                        contentDescription = "detailsScheduledPreview",
                    ),
                ),
            ),
            dispatchReceiver = this,
            coroutineScope = coroutineScope,
        )

    /**
     * Shown for the Leg state and built lazily by the factory.
     */
    val noResultsContent: ViewStateViewModel =
        viewModelFactory.createLazyViewModel(
            block = ViewStateInitializer(
                this,
                22,
            ),
            coroutineScope = coroutineScope,
        )

    /**
     * closeAction is used only here and is not kept as a property.
     */
    val downloadCertificateButton: VMDButtonViewModelImpl<*> = h_2.j(this, closeAction)

    /**
     * Translated once at construction; the text does not follow later changes.
     */
    val morePrivoRaText: VMDTextViewModelImpl = text(
        i18N.translate(StringKey.MORE_DELAY_CERTIFICATE),
        handler = TileActionHandler2(
            this,
            13,
        ),
    )

    /**
     * This block must stay after errorContent and noResultsContent so that both are set if the
     * mapped flow is collected during construction.
     */
    init {
        // Applied each time content switches to the view model for a new state.
        val animation = VMDAnimation.Tween()
        val mapped = ContentMappingFlow(
            loadingState,
            this,
            viewModelFactory,
            coroutineScope,
        )
        // content is driven by the mapped flow from here on, so every loadingState emission
        // replaces it.
        this.updateAnimatedPropertyPublisher(
            this::content,
            AnimatedPropertyPublisher(
                mapped,
                animation,
            ),
        )
    }

    /**
     * Emits true only while the state is a HotelSummaryAdapter whose isLoading is true.
     */
    class LoadingFlow(
        private val loadingState: Flow<SheetState>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            loadingState.collect(LoadingStateCollector(collector))
        }
    }

    /**
     * Maps each sheet state to a translated sheet title.
     */
    class TitleMappingFlow(
        private val loadingState: Flow<SheetState>,
        private val viewModel: PrivoRaSheetViewModel,
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            loadingState.collect(
                TitleStateMapper(
                    collector,
                    viewModel,
                ),
            )
        }
    }

    /**
     * A new result list view model is built on each PrivoRaResult. Every other state
     * reuses a view model held by the sheet.
     */
    class ContentMappingFlow(
        private val loadingState: Flow<SheetState>,
        private val viewModel: PrivoRaSheetViewModel,
        private val viewModelFactory: ViewModelFactory,
        private val coroutineScope: CoroutineScope,
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            loadingState.collect(
                ContentStateMapper(
                    collector,
                    viewModel,
                    viewModelFactory,
                    coroutineScope,
                ),
            )
        }
    }
}
