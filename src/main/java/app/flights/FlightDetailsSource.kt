/*
 * Serves one fixed delayed-flight sample as a flow: a one-element list of DelayedFlightViewData
 * wrapped as success, preceded by a loading value and a five-second pause. The times come from
 * Timestamp.now() when fetchDelayedFlights is called, so each call yields fresh values.
 */
package app.flights

import app.notices.ConsentValueSource
import app.notices.DelayedFlightViewData
import app.result.Result
import app.text3.toData
import app.text3.toSuccess
import app.ui.Timestamp
import com.soywiz.klock.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

class FlightDetailsSource : ConsentValueSource {

    // Neither index nor flightNumber affects the result, so every call gives the same one-flight
    // list.
    override fun fetchDelayedFlights(index: Int, flightNumber: String): Flow<Result<*>> {
        val data = listOf(
            DelayedFlightViewData(
                "YUL",
                Timestamp.now() + 6.hours,
                "",
                "YYZ",
                Timestamp.now(),
                "123",
                Timestamp.now() + 6.hours,
                Timestamp.now(),
                "Montréal",
                "Toronto",
            )
        ).toSuccess()
        // Emits a loading state and waits before the sample data is delivered.
        return flowOf(data).onStart<Result<*>> {
            // onStart runs before the upstream flowOf, so collectors always receive this value
            // first and the success second.
            emit(null.toData())
            delay(5.seconds)
        }
    }
}
