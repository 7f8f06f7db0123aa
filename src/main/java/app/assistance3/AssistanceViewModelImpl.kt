/*
 * Builds the assistance screen's view model, where one shared stream of active-trip results drives
 * the title text, the description and the content section. The use case's stream is shared once,
 * and DateTimeFlow turns it into nullable trips. TripFlow turns those into Booleans for the title
 * (TextFlow) and the content switch, while CallStateFlow feeds the description. Each nested Flow
 * class is a cold wrapper whose collect hands every value to a dedicated collector. On later
 * appearances the view asks the use case to load again.
 */
package app.assistance3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance2.AssistanceContent
import app.assistance2.AssistanceViewModelBase
import app.assistance2.DefaultAssistanceContent
import app.destinations.MainNavigationDelegate
import app.passport.ActionHandler
import com.jaldedor.airtransat.DeviceInfo
import app.flight3.PlatformActions
import datetime.format.Formatter
import app.i18n.I18n
import app.imageresources.IconResource
import app.model.Placement as Trip
import app.datetime.DateTimeProvider
import app.result.Result
import app.usecase.ActiveTripUseCase
import app.usecase.CallUseCase
import app.usecase.invoke
import app.usecase.load
import app.usecase.CountriesUseCase
import app.network.NetworkType
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class AssistanceViewModelImpl(
    i18N: I18n,
    countriesUseCase: CountriesUseCase,
    private val activeTripUseCase: ActiveTripUseCase,
    callUseCase: CallUseCase,
    deviceInfo: DeviceInfo,
    mainNavigationDelegate: MainNavigationDelegate,
    platformActions: PlatformActions,
    connectivityState: Flow<NetworkType?>,
    dateTimeProvider: DateTimeProvider,
    formatter: Formatter,
    coroutineScope: CoroutineScope
) : AssistanceViewModelBase(
    null,
    DefaultAssistanceContent(
        CountryPickerViewModel(
            i18N,
            countriesUseCase,
            platformActions,
            mainNavigationDelegate,
            coroutineScope
        )
    ),
    null,
    coroutineScope
) {
    /**
     * Declared before init because Kotlin initializes in declaration order, and init reads this
     * property. If it were moved below, init would see null. shareIn with Lazily starts the
     * upstream on the first subscriber, keeps it running in coroutineScope and replays the latest
     * result to later collectors. The title, description and content paths therefore share one
     * upstream collection. The time filter sits after sharing, so each collector applies it on its
     * own.
     */
    val activeTripFlow: Flow<Trip?> =
        DateTimeFlow(activeTripUseCase.invoke().shareIn(coroutineScope, SharingStarted.Lazily, 1), dateTimeProvider)

    /**
     * Assigned in init. trackScreenView polls its text.
     */
    val textFlowBase: VMDTextViewModelImpl

    val moreInfoButton: VMDButtonViewModelImpl<VMDTextImagePairContent>

    init {
        // Cold Boolean stream: the title binding and the content transform each collect it
        // separately, and each collection subscribes to the shared trip stream.
        val hasActiveTrip = TripFlow(activeTripFlow)

        // Starts with empty text, which is why trackScreenView waits until the bound title
        // arrives.
        textFlowBase = VMDComponents.Text.empty(coroutineScope).apply {
            bindText(TextFlow(hasActiveTrip, i18N))
        }

        moreInfoButton = VMDComponents.Button.withTextImage(
            VMDTextImagePairContent(
                "",
                IconResource.MORE_INFO_ICON
            ),
            coroutineScope,
            ActionHandler(i18N, mainNavigationDelegate, 24)::invoke
        )

        // The description follows every trip or null from activeTripFlow, and TextEmitter also
        // receives this view model.
        updateProperty(this::description, CallStateFlow(activeTripFlow, this, i18N))

        // transformLatest cancels the running inner collection whenever the Boolean changes.
        // Example: false then true first runs a collection with enabled=false, which always emits
        // default content. That collection is then cancelled, and one with enabled=true emits
        // contacts for a trip with a summary.
        updateProperty(
            this::content,
            hasActiveTrip.transformLatest(
                ConnectivityFlowTransform(
                    this,
                    mainNavigationDelegate,
                    connectivityState,
                    i18N,
                    dateTimeProvider,
                    callUseCase,
                    formatter,
                    deviceInfo,
                    coroutineScope,
                    countriesUseCase,
                    platformActions
                )
            )
        )
    }

    /**
     * Runs the base behaviour first, then launches a coroutine in the given scope that calls
     * load() on the use case.
     */
    override fun onAppearSubsequent(coroutineScope: CoroutineScope) {
        super.onAppearSubsequent(coroutineScope)
        coroutineScope.launch(block = ActiveTripLoader(this))
    }

    // Waits until the page title is known before logging the screen view.
    suspend fun trackScreenView() {
        // Polls every 50 ms with no time limit. If the text stays empty, this suspends until the
        // calling coroutine is cancelled.
        while (textFlowBase.text.isEmpty()) {
            delay(50L)
        }
        val page = textFlowBase.text
        // The map plus lets right-hand entries win, so a session parameter named screen_name would
        // replace the page title.
        val session = Analytics.session
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to page) + session.toParameters()
            )
        )
    }

    /**
     * tripEnabled is fixed per instance, so the flag never changes within one collection. Only a
     * restart by transformLatest brings a new value. Each collect creates a fresh
     * ScreenStateCollector.
     */
    private class CombinedStateFlow(
        private val upstream: Flow<Trip?>,
        private val tripEnabled: Boolean,
        private val navigationDelegate: MainNavigationDelegate,
        private val connectivityState: Flow<NetworkType?>,
        private val localizer: I18n,
        private val dateTimeProvider: DateTimeProvider,
        private val callUseCase: CallUseCase,
        private val formatter: Formatter,
        private val deviceInfo: DeviceInfo,
        private val coroutineScope: CoroutineScope,
        private val countriesUseCase: CountriesUseCase,
        private val platformActions: PlatformActions,
        private val viewModel: AssistanceViewModelImpl
    ) : Flow<AssistanceContent> {

        override suspend fun collect(collector: FlowCollector<AssistanceContent>) {
            upstream.collect(
                ScreenStateCollector(
                    collector,
                    tripEnabled,
                    navigationDelegate,
                    connectivityState,
                    localizer,
                    dateTimeProvider,
                    callUseCase,
                    formatter,
                    deviceInfo,
                    coroutineScope,
                    countriesUseCase,
                    platformActions,
                    viewModel
                )
            )
        }
    }

    /**
     * Exposes the Boolean produced by PresenceEmitter for each upstream trip or null.
     */
    private class TripFlow(
        private val upstream: Flow<Trip?>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(PresenceEmitter(collector))
        }
    }

    /**
     * Applies ActiveTripFilter to each result from the shared stream, so this flow emits one
     * nullable trip per upstream result.
     */
    private class DateTimeFlow(
        private val upstream: Flow<Result<Trip>>,
        private val dateTimeProvider: DateTimeProvider
    ) : Flow<Trip?> {

        override suspend fun collect(collector: FlowCollector<Trip?>) {
            upstream.collect(ActiveTripFilter(collector, dateTimeProvider))
        }
    }

    private class TextFlow(
        private val upstream: Flow<Boolean>,
        private val localizer: I18n
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(AssistanceTitleCollector(collector, localizer))
        }
    }

    /**
     * Passes the owning view model to TextEmitter along with each trip or null.
     */
    private class CallStateFlow(
        private val upstream: Flow<Trip?>,
        private val viewModel: AssistanceViewModelImpl,
        private val localizer: I18n
    ) : Flow<VMDTextViewModel?> {

        override suspend fun collect(collector: FlowCollector<VMDTextViewModel?>) {
            upstream.collect(TextEmitter(collector, viewModel, localizer))
        }
    }

    /**
     * Used as the transformLatest block. emitAll suspends for as long as the inner flow runs, and
     * the shared upstream never completes. Each invocation therefore lasts until the next Boolean
     * cancels it.
     */
    private class ConnectivityFlowTransform(
        private val viewModel: AssistanceViewModelImpl,
        private val navigationDelegate: MainNavigationDelegate,
        private val connectivityState: Flow<NetworkType?>,
        private val localizer: I18n,
        private val dateTimeProvider: DateTimeProvider,
        private val callUseCase: CallUseCase,
        private val formatter: Formatter,
        private val deviceInfo: DeviceInfo,
        private val coroutineScope: CoroutineScope,
        private val countriesUseCase: CountriesUseCase,
        private val platformActions: PlatformActions
    ) : suspend (FlowCollector<AssistanceContent>, Boolean) -> Unit {

        override suspend fun invoke(collector: FlowCollector<AssistanceContent>, enabled: Boolean) {
            collector.emitAll(
                CombinedStateFlow(
                    viewModel.activeTripFlow,
                    enabled,
                    navigationDelegate,
                    connectivityState,
                    localizer,
                    dateTimeProvider,
                    callUseCase,
                    formatter,
                    deviceInfo,
                    coroutineScope,
                    countriesUseCase,
                    platformActions,
                    viewModel
                )
            )
        }
    }

    /**
     * A nested class may read the outer class's private activeTripUseCase. The scope argument is
     * not used.
     */
    private class ActiveTripLoader(private val viewModel: AssistanceViewModelImpl) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.activeTripUseCase.load()
        }
    }
}
