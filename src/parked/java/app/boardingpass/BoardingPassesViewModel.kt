package app.boardingpass

import app.assistance.BoardingPassesPreviewSource
import app.factory2.ViewModelFactory
import app.flight3.DeviceInfo
import app.home.tiles.TripTab
import app.i18n.I18n
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.LoadingFlowViewModel
import app.components3.isLoading
import app.components3.toVMDMessageError
import datetime.format.Formatter
import app.viewmodels.EmptyViewModel
import app.privacy.OneTrustWrapper
import app.strings.StringKey
import app.imageresources.IconResource
import app.trips.BoardingPassesUseCase
import app.ui.Timestamp2
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Screen listing one trip's boarding passes. Loading and error start as placeholders (an empty
 * view and no error) and are replaced in init.
 */
class BoardingPassesViewModel(
    tripId: String,
    boardingPassesUseCase: BoardingPassesUseCase,
    viewModelFactory: ViewModelFactory,
    dateFormatter: Formatter,
    internal val i18N: I18n,
    deviceInfo: DeviceInfo,
    oneTrustWrapper : OneTrustWrapper,
    tripTab: TripTab,
    timestamp: Timestamp2,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : LoadingErrorViewModel(
    coroutineScope = coroutineScope,
    viewModelFactory = viewModelFactory,
    loading = EmptyViewModel(coroutineScope),
    error = null
) {

    /**
     * One source feeds the list, loading and error, so all three follow the same getBoardingPasses
     * request for this trip and tab.
     */
    private val passesState =
        com.lansano.otpublishers.headless.Internal.Network.m_2.G(
            boardingPassesUseCase.getBoardingPasses(tripId = tripId, tripTab = tripTab),
            coroutineScope
        )

    /**
     * closeAction runs before the tab is notified. onClosed gets the same timestamp that each card
     * receives.
     */
    override val button =
        VMDComponents.Button.withImage(
            image = IconResource.BACK_ICON,
            coroutineScope = coroutineScope,
            action = {
                closeAction()
                tripTab.onClosed(timestamp)
            }
        )


    override val list =
        VMDComponents.List.empty<BoardingPassViewModel>(coroutineScope = coroutineScope) {
            // Every upstream result is turned into a fresh list of cards by BoardingPassesMapper.
            bindElements(flow {
                passesState.collect(
                    BoardingPassesMapper(
                        this,
                        this@BoardingPassesViewModel,
                        tripTab,
                        dateFormatter,
                        timestamp,
                        deviceInfo,
                        oneTrustWrapper,
                        coroutineScope
                    )
                )
            })
        }

    /**
     * This relies on passesState already being set. Property initialisers run in declaration order
     * before this block.
     */
    init {
        updateProperty(this::loading, LoadingFlowViewModel(passesState.isLoading(), coroutineScope))

        updateProperty(
            this::error,
            passesState.toVMDMessageError(i18N, coroutineScope, i18N(StringKey.ERROR_GENERIC), null)
        )
    }

    /**
     * Session parameters are added after screen_name, and in a Map plus the right side wins, so a
     * session key named screen_name would replace it.
     */
    override fun trackScreenView() {
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Boarding Pass") + Analytics.session.toParameters()
            )
        )
    }

    companion object{
        val preview = BoardingPassesPreviewViewModel(
            BoardingPassesPreviewSource(),
            CoroutineScope(EmptyCoroutineContext)
        )
    }
}
