package app.flow.operators

import app.components3.FlightFixtures
import app.flight.createFlightContent
import app.flight5.FlightViewData
import caltarix.ui.CaltaRixFlight
import app.caltarix.ui.CaltaRixViewModel
import app.i18n.I18n
import app.mappers.ValueMappers
import app.strings.StringKey
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Nothing is bound at construction; every list except datesList starts hidden until bindFlows
 * connects its flows.
 */
internal class FlightSearchViewModel(
    val i18n: I18n,
    val formatter: Formatter,
    coroutineScope: CoroutineScope
) : CaltaRixViewModel(null, coroutineScope) {

    val resultsList = VMDComponents.List.empty(coroutineScope).apply {
        isHidden = true
    }
    val datesList = VMDComponents.List.empty(coroutineScope)
    val summaryList = VMDComponents.List.empty(coroutineScope).apply {
        isHidden = true
    }
    val errorMessage =
        ErrorViewModel(
            i18n,
            coroutineScope,
            errorMessage = i18n.translate(StringKey.ERROR_GENERIC)
        ).apply {
            isHidden = true
        }
    val selectedDateIdState = MutableStateFlow<Int?>(null)

    /**
     * The view model itself stays hidden until onFormHiddenChange drives it through bindHidden.
     */
    init {
        isHidden = true
    }

    fun bindFlows(
        onFormHiddenChange: Flow<Any?>,
        dates: Flow<Any?>,
        onDateClick: (Any?) -> Unit,
        results: Flow<Any?>,
        onErrorChange: Flow<Any?>,
        onRetryClick: Flow<Any?>,
        onFlightClick: (FlightViewData) -> Unit
    ) {
        bindHidden(onFormHiddenChange)
        // Dates are collected in coroutineScope, so collection stops when that scope is cancelled.
        coroutineScope.launch(block = CollectFlowLambda(dates, this, onDateClick)::invoke)

        datesList.bindElements(
            MapToTextFlow(
                dates,
                this
            )
        )

        resultsList.apply {
            bindHidden(ZipFlow(results))
            bindElements(
                FlightAdapter3(
                    results,
                    onErrorChange,
                    this@FlightSearchViewModel,
                    onFlightClick
                )
            )
        }

        // The summary always shows one fixture flight; only its visibility follows results.
        summaryList.apply {
            bindHidden(NextStepAdapter(results))
            setElements(
                listOf(
                    CaltaRixFlight(
                        FlightFixtures.createFlight("TS450").createFlightContent(
                            formatter,
                            i18n
                        ), null
                    )
                )
            )
        }

        errorMessage.apply {
            bindHidden(ConflateFlow(results))
            button.setAction(onRetryClick, ValueMappers(20))
        }

        // selectedDateId mirrors selectedDateIdState, which starts null until a date item updates
        // it.
        updateProperty(
            this::selectedDateId,
            TravelerAdapter(selectedDateIdState, this)
        )
    }
}
