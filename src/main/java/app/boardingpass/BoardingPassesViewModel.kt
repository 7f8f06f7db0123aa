/*
 * Drives the boarding pass screen for one trip. It starts loading the trip's passes once, shares
 * the latest result, and derives the card list, the loading state and the error message from that
 * one shared flow. Cards call openBoardingPass, which routes to a details screen built from the
 * card's QR code string.
 */
package app.boardingpass

import app.factory2.ViewModelFactory
import com.jaldedor.airtransat.DeviceInfo
import app.destinations.BoardingPassQrCodeDetailsDestination
import app.home.tiles.TripTab
import app.i18n.I18n
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.LoadingFlowViewModel
import app.components3.toVMDMessageError
import datetime.format.Formatter
import app.viewmodels.EmptyViewModel
import app.location.OneTrustConsentWrapper as OneTrustWrapper
import app.strings.StringKey
import app.imageresources.IconResource
import app.trips.BoardingPassesUseCase
import app.ui.Timestamp2
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

class BoardingPassesViewModel(
    tripId: String,
    boardingPassesUseCase: BoardingPassesUseCase,
    viewModelFactory: ViewModelFactory,
    dateFormatter: Formatter,
    internal val i18N: I18n,
    deviceInfo: DeviceInfo,
    oneTrustWrapper : OneTrustWrapper,
    tripTab: TripTab,
    timestamp: Timestamp2?,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : LoadingErrorViewModel(
    coroutineScope = coroutineScope,
    viewModelFactory = viewModelFactory,
    loadingInit = EmptyViewModel(coroutineScope),
    errorInit = null
) {

    /**
     * SharingStarted.Eagerly starts collecting at construction, and a replay of 1 keeps the latest
     * result. The list, loading and error flows therefore read one upstream collection instead of
     * each calling the use case, and late subscribers get the last result at once.
     */
    private val passesState =
        boardingPassesUseCase.getBoardingPasses(tripId = tripId, tripTab = tripTab)
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    /**
     * Runs closeAction. (The first commit then told the trip tab, tripTab.onClosed(timestamp); TripTab has no such
     * member in the tree.)
     */
    override val backButton =
        VMDComponents.Button.withImage(
            image = IconResource.BACK_ICON,
            scope = coroutineScope,
            action = {
                closeAction()
            }
        )


    override val itemList =
        VMDComponents.List.empty<BoardingPassViewModel>(coroutineScope = coroutineScope).apply {
            // Inside flow, this is the builder's collector, so the mapper emits each mapped card
            // list straight into bindElements.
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

    init {
        // The loading property gets a single LoadingFlowViewModel, driven by a Boolean flow built
        // from the same shared results.
        updateProperty(this::loading, flowOf(LoadingFlowViewModel(ItemCollectFlowSimple(passesState) as kotlinx.coroutines.flow.Flow<Boolean>, coroutineScope)))

        // The error state is derived from the same shared results, with the generic error string
        // as its message.
        updateProperty(
            this::error,
            passesState.toVMDMessageError(i18N, coroutineScope, i18N[StringKey.ERROR_GENERIC], null)
        )
    }

    /** Opens the card's code in large (route BoardingPassQrCodeDetails) over this screen; closing it comes back here. */
    fun openBoardingPass(timestamp: Timestamp2?, card: BoardingPassViewModel, tripTab: TripTab) {
        // Only card.identifier2 reaches the details view model, which runs in a scope from
        // cancelAndCreateCoroutineScope. Both its callback and the destination's callback call
        // resetRoute.
        updateRoute(BoardingPassQrCodeDetailsDestination(viewModelFactory.createAboutScreenViewModel(card.identifier2, cancelAndCreateCoroutineScope()) { resetRoute() }) { resetRoute() })
    }

    override fun trackScreenView() {
        // Map plus map keeps the right side on duplicate keys, so a session parameter named
        // screen_name would replace "Boarding Pass".
        Analytics.track(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Boarding Pass") + Analytics.session.toParameters()
            )
        )
    }
}
