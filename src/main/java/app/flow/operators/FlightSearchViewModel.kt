/*
 * Holds the state of a flight search screen: result, date and summary lists, an error message and
 * the selected date, all hidden until bound. bindFlows wires the outside flows in. Dates feed the
 * date list and a collector that sets the selection, results decide which of the lists and the
 * error show, and results together with error changes build the result rows. Each call to
 * bindFlows launches further collectors in coroutineScope.
 */
package app.flow.operators

import app.components3.createFlight
import app.flight.FlightContentFactory
import app.flight5.FlightViewData
import caltarix.ui.CaltaRixDateContent
import caltarix.ui.Flight as CaltaRixFlight
import caltarix.ui.ListItem
import caltarix.ui.CaltaRixViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.ui.Conversions
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class FlightSearchViewModel(
    val i18n: I18n,
    val formatter: Formatter,
    coroutineScope: CoroutineScope
) : CaltaRixViewModel(null, coroutineScope) {

    /**
     * Starts hidden until bindFlows binds its visibility to results.
     */
    val resultsList = VMDComponents.List.empty<ListItem>(coroutineScope).apply {
        isHidden = true
    }
    val datesList = VMDComponents.List.empty<CaltaRixDateContent>(coroutineScope)
    val summaryList = VMDComponents.List.empty<ListItem>(coroutineScope).apply {
        isHidden = true
    }
    val errorMessage =
        ErrorViewModel(
            i18n,
            coroutineScope,
            message = i18n.translate(StringKey.ERROR_GENERIC)
        ).apply {
            isHidden = true
        }
    val selectedDateIdState = MutableStateFlow<Conversions?>(null)
    /**
     * A StateFlow drops a value equal to its current one, so this flow carries repeat selections
     * instead. Its one-slot buffer lets tryEmit succeed without suspending, and with no collector
     * the value is dropped.
     */
    private val reselectedDate = MutableSharedFlow<Conversions?>(extraBufferCapacity = 1)

    /** The selected date, as the search reads it. */
    val selectedDateFlow: Flow<Conversions?> get() = merge(selectedDateIdState, reselectedDate)

    init {
        isHidden = true
    }

    @Suppress("UNCHECKED_CAST")
    fun bindFlows(
        onFormHiddenChange: Flow<Any?>,
        dates: Flow<Any?>,
        onDateClick: (Any?) -> Any?,
        results: Flow<Any?>,
        onErrorChange: Flow<Any?>,
        onRetryClick: Flow<Any?>,
        onFlightClick: (FlightViewData) -> Unit
    ) {
        bindHidden(onFormHiddenChange as Flow<Boolean>)
        // Runs until dates completes or the scope is cancelled, setting the selection from each
        // non-null emission.
        coroutineScope.launch { CollectFlowLambda(dates, this@FlightSearchViewModel, onDateClick).invoke(this) }

        datesList.bindElements(ThrottleFlow(dates, this) as Flow<List<CaltaRixDateContent>>)

        resultsList.apply {
            bindHidden(ZipFlow(results) as Flow<Boolean>)
            bindElements(CombinedFlow(results, onErrorChange, this@FlightSearchViewModel, onFlightClick) as Flow<List<ListItem>>)
        }

        summaryList.apply {
            bindHidden(AsyncFlow(results) as Flow<Boolean>)
            // The summary always holds one fixed flight built from createFlight("TS450") with no
            // click handler; only its visibility follows results.
            setElements(
                listOf(
                    CaltaRixFlight(FlightContentFactory.createFlightContent(createFlight("TS450"), formatter, i18n), null)
                )
            )
        }

        errorMessage.apply {
            bindHidden(ConflateFlow(results) as Flow<Boolean>)
            // Retry runs the latest retry task the search hands (the itinerary search's ModuleInitTask kind 5: its route's
            // refresh), else selects the search's latest date again, which runs its search anew.
            var retryDate: Any? = null
            // Until the first retry emission, retryDate stays null, so a click then selects null.
            coroutineScope.launch { onRetryClick.collect { retryDate = it } }
            button.setAction {
                (retryDate as? Function0<*>)?.let { it(); return@setAction }
                val date = retryDate as Conversions?
                if (selectedDateIdState.value == date) reselectedDate.tryEmit(date) else selectedDateIdState.value = date
            }
        }

        updateProperty(
            this::selectedDateId,
            BufferedFlow(selectedDateIdState, this) as Flow<String?>
        )
    }
}
