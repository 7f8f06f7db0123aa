/*
 * Maps each Result of activity data to one root content and emits it downstream. Success becomes
 * LoadingContent(false) and Pending becomes LoadingContent(true). Error becomes an Error wrapping
 * an ErrorViewModel.
 */
package app.viewmodel.activitydetails

import app.notices.ActivityViewData
import app.result.Result
import app.viewmodels.ErrorViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

// Turns the loading state of the activity into the root content of the details screen.
class StateMappingCollector(
    private val upstream: FlowCollector<DestinationActivityDetailsRoot>,
    private val viewModel: ActivityDetailsViewModel,
) : FlowCollector<Result<ActivityViewData>> {
    /**
     * Every Error value builds a new ErrorViewModel from the view model's i18N and coroutineScope,
     * with the translated generic error message. The Success payload is not read.
     */
    override suspend fun emit(value: Result<ActivityViewData>) {
        upstream.emit(
            when (value) {
                is Result.Success -> LoadingContent(false)
                is Result.Pending -> LoadingContent(true)
                is Result.Error ->
                    Error(
                        ErrorViewModel(
                            i18N = viewModel.i18N,
                            coroutineScope = viewModel.coroutineScope,
                            message =
                                viewModel.i18N.translate(StringKey.ERROR_GENERIC),
                        ),
                    )
            },
        )
    }
}
