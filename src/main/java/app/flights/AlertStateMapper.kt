/*
 * Turns each LoadingState it receives into a Result of followed-flight entries and hands it to the
 * downstream collector, so every incoming state produces exactly one downstream emission. The
 * enabled flag of the given AlertSource goes into every entry it builds.
 */
package app.flights

import app.components3.createFlight
import app.notices.FollowedFlightViewData as TrackedFlightViewData
import app.result.Result
import app.text3.toData
import app.text3.toError
import app.text3.toSuccess
import kotlinx.coroutines.flow.FlowCollector

class AlertStateMapper(val downstream: FlowCollector<Result<List<TrackedFlightViewData>>>, val source: AlertSource) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        val result = when (value) {
            // Three new entries are built on every DATA emission, all sharing the current
            // source.enabled value.
            LoadingState.DATA -> toSuccess(listOf(
                TrackedFlightViewData(
                    source.enabled,
                    createFlight("TS123")
                ),
                TrackedFlightViewData(
                    source.enabled,
                    createFlight("TS234")
                ),
                TrackedFlightViewData(
                    source.enabled,
                    createFlight("TS345")
                ),
            ))
            LoadingState.LOADING -> toData(null)
            LoadingState.ERROR -> toError(Throwable())
        }
        this.downstream.emit(result)
    }
}
