/*
 * Maps each preview LoadingState to a Result for the delegate. LOADING passes the sample trip
 * activities through toData, DATA passes them as success, and ERROR sends a new error with a fixed
 * message.
 */
package app.flights

import app.flight5.SampleContent
import app.result.Result
import app.text3.toData
import app.text3.toError
import app.text3.toSuccess
import kotlinx.coroutines.flow.FlowCollector

class AiResultCollector(
    private val delegate: FlowCollector<Result<List<*>>>,
) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        delegate.emit(
            when (value) {
                LoadingState.LOADING -> SampleContent.tripActivities.toData()
                LoadingState.DATA -> SampleContent.tripActivities.toSuccess()
                LoadingState.ERROR -> Throwable("Can't fetch AI stuff").toError()
            }
        )
    }
}
