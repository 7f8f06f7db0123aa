package app.privora

import app.notices.DelayedFlightViewData
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the delay-certificate search that the first commit's `runFetchCertificate` names (nowhere in
 * it): each answer of the use case sets the sheet's state: pending the loading search form, the flights found their
 * list (none: the no-result view), a failure the error.
 */
class PrivoRaCollector(private val viewModel: PrivoRaSheetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.loadingState.value = when (value) {
            is Result.Success -> (value.value as List<DelayedFlightViewData>).let { if (it.isEmpty()) Leg else PrivoRaResult(it) }
            is Result.Pending -> HotelSummaryAdapter(true)
            else -> DiversionFlightAdapter2
        }
    }
}
