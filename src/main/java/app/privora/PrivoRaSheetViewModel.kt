package app.privora

import app.datetime.DateTimeProvider
import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import datetime.format.Formatter
import app.i18n.I18n
import app.notices.ConsentValueSource
import app.strings.StringKey
import app.talremex.PrivoRaNoResultViewModel
import app.timeline.TileActionHandler2
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The sheet's states: the search form (loading or not), an error, the flights found, no flight found. */
sealed interface SheetState

/** The search form, loading or not (the first commit's name). */
data class HotelSummaryAdapter(val isLoading: Boolean) : SheetState

/** The search failed. */
object DiversionFlightAdapter2 : SheetState

/** The search found no flight. */
object Leg : SheetState

/**
 * Sheet whose content and title follow loadingState: search form, error, result list, or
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
) : AppNavigationViewModel(viewModelFactory, coroutineScope), PrivoRaSearchViewModel {
    /** The sheet opens on the search form with loading off. */
    val loadingState: MutableStateFlow<SheetState> = MutableStateFlow(HotelSummaryAdapter(false))

    /** The search form; its find button runs the delayed-flights search. */
    val content2: PrivoRaSearch = app.talremex.PrivoRaSearchViewModel(
        i18N, dateTimeProvider, { flightNumber, day -> search(flightNumber, day.encoded) }, coroutineScope,
    )

    /** Shown for the Error state. */
    val errorContent: VMDTextViewModelImpl = text(i18N.translate(StringKey.DELAY_CERTIFICATE_SEARCH_NO_RESULT_SUBTEXT))

    /** Shown for the NoResult state; its button goes back to the search form. */
    val noResultsContent: PrivoRaViewModel =
        PrivoRaNoResultViewModel(i18N, { loadingState.value = HotelSummaryAdapter(false) }, coroutineScope)

    /** Closes the sheet. */
    val downloadCertificateButton = buttonWithText("✕", actionBlock = closeAction)

    private val contentProperty = emit<Any>(content2, this, coroutineScope)

    /** What the sheet shows for the current state; a new result list on each PrivoRaResult. */
    var content: Any by contentProperty

    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put("content", contentProperty)
        }
    }

    /**
     * The sheet's title: it follows the sheet's state through TileActionHandler2's fallback (case 13).
     */
    val morePrivoRaText: VMDTextViewModelImpl = text(
        i18N.translate(StringKey.MORE_DELAY_CERTIFICATE),
        closure = TileActionHandler2(
            this,
            13,
        ) as VMDTextViewModelImpl.() -> Unit,
    )

    init {
        // The content follows the state through the first commit's ContentStateMapper: the flights found are the
        // factory's PrivoRaContent (their cards with the certificate's download).
        coroutineScope.launch { loadingState.collect(ContentStateMapper({ content = it }, this@PrivoRaSheetViewModel, viewModelFactory, coroutineScope)) }
    }

    /** Fetches the delayed flights of a flight number on a day (the day's encoded value, as the use case takes it). */
    private fun search(flightNumber: String, day: Int) {
        coroutineScope.launch {
            loadingState.value = HotelSummaryAdapter(true)
            // The first commit's runFetchCertificate: the use case's answers go to PrivoRaCollector; a mapping failure
            // (a null list) shows the error.
            try {
                runFetchCertificate(this@PrivoRaSheetViewModel, flightNumber, day)
            } catch (e: Exception) {
                loadingState.value = DiversionFlightAdapter2
            }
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
}
