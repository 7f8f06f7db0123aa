package app.flow.operators

import app.ui.Conversions
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import datetime.format.DateStyle
import datetime.format.Formatting
import kotlinx.coroutines.flow.FlowCollector

internal class MapToTextCollector(
    private val downstream: FlowCollector<String?>,
    private val viewModel: FlightSearchViewModel
) : FlowCollector<Conversions?> {
    override suspend fun emit(value: Conversions?) {
        // A null date passes through as null; any other date is formatted in the short date style.
        downstream.emit(value?.let {
            n_2.m(
                viewModel.formatter.format(
                    value.value,
                    Formatting.Date(DateStyle.Short(true))
                )
            )
        })
    }
}
