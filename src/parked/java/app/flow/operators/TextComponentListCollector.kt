package app.flow.operators

import caltarix.ui.CaltaRixDateContent
import app.ui.Conversions
import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import datetime.format.DateStyle
import datetime.format.Formatting
import kotlinx.coroutines.flow.FlowCollector

internal class TextComponentListCollector(
    private val downstream: FlowCollector<List<CaltaRixDateContent>>,
    private val viewModel: FlightSearchViewModel
) : FlowCollector<List<Conversions>> {
    /**
     * One selectable item per date, in input order; an empty list emits an empty list.
     */
    override suspend fun emit(value: List<Conversions>) {
        val dates = value.map {
            val date = it.value
            val viewModel = viewModel
            // Same short date style as MapToTextCollector, so both show dates the same way.
            val dateStr = n_2.m(
                viewModel.formatter.format(
                    date,
                    Formatting.Date(DateStyle.Short(true))
                )
            )

            val componentContent = SelectableViewModel(
                VMDTextContent(dateStr),
                viewModel.coroutineScope
            )
            // Listener and action each capture this item's own date, so items never share one.
            componentContent.selectedListener = TextFieldAction(
                viewModel.selectedDateIdState,
                date
            )
            componentContent.action = RetryAction(viewModel, date)

            CaltaRixDateContent(
                componentContent,
                dateStr
            )
        }
        downstream.emit(dates)
    }
}
