/*
 * Builds one selectable date chip per date and emits the whole list downstream. Each label is the
 * short-style day with its first character uppercased. Each chip's selection follows
 * selectedDateIdState, and each chip gets its own action bound to its date.
 */
package app.flow.operators

import caltarix.ui.CaltaRixDateContent
import app.ui.Conversions
import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import datetime.format.ShortStyle
import datetime.format.Formatting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class TextComponentListCollector(
    private val downstream: FlowCollector<List<CaltaRixDateContent>>,
    private val viewModel: FlightSearchViewModel
) : FlowCollector<List<Conversions>> {
    override suspend fun emit(value: List<Conversions>) {
        val dates = value.map {
            val date = it.value
            val viewModel = viewModel
            val dateStr = viewModel.formatter.formatDay(
                date,
                Formatting.DateFormatting(ShortStyle)
            ).replaceFirstChar { it.uppercase() }

            val componentContent = SelectableViewModel(
                VMDTextContent(dateStr),
                viewModel.coroutineScope
            )
            // A null selection leaves every chip unselected; setting the state to one date
            // re-evaluates every chip, so only the chip whose date equals it shows as selected.
            componentContent.setSelected(viewModel.selectedDateIdState.map { it?.value == date })
            componentContent.action = RetryAction(viewModel, date)

            CaltaRixDateContent(
                componentContent,
                dateStr
            )
        }
        downstream.emit(dates)
    }
}
