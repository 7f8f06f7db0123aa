package app.galvedor

import app.notices.GalveDorViewData
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each use-case state into root content for the wrapped collector.
 */
class RecommendationsStateCollector(
  private val collector: FlowCollector<GalveDorRoot>,
  private val viewModel: GalveDorViewModelImpl
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit(
      with(viewModel) {
        // A non-Result value, or a success not holding GalveDorViewData, throws
        // ClassCastException.
        when (val state = value as Result<*>) {
          is Result.Success -> (state.value as GalveDorViewData).toContent(false)
          is Result.Error -> toError()
          // The first commit shows its sample sections (app/flight5/SampleContent.tripActivities, parked) while
          // the recommendations are loading; until it is in, the loading content has no sections.
          is Result.Pending -> GalveDorViewData(emptyList()).toContent(true)
        }
      }
    )
  }
}
