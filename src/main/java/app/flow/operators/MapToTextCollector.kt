/*
 * For each selected date, emits its day in short style with the first character uppercased, or
 * null when no date is selected, matching the labels on the date chips.
 */
package app.flow.operators

import app.ui.Conversions
import datetime.format.ShortStyle
import datetime.format.Formatting
import kotlinx.coroutines.flow.FlowCollector

internal class MapToTextCollector(
    private val downstream: FlowCollector<String?>,
    private val viewModel: FlightSearchViewModel
) : FlowCollector<Conversions?> {
    override suspend fun emit(value: Conversions?) {
        downstream.emit(value?.let {
            viewModel.formatter.formatDay(
                value.value,
                Formatting.DateFormatting(ShortStyle)
            ).replaceFirstChar { it.uppercase() }
        })
    }
}
