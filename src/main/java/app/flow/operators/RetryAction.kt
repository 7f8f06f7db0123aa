package app.flow.operators

import app.ui.Conversions
import app.ui.Date

/**
 * Passes a new [Conversions] for [code] to the host's selected-date state.
 */
class RetryAction internal constructor(private val host: FlightSearchViewModel, private val code: Date) : () -> Unit {
    override fun invoke() {
        // Every invoke builds a new Conversions from the code fixed at construction.
        host.selectedDateIdState.value = Conversions(code)
    }
}
