package app.galvedor

import app.flight5.SampleContent
import app.notices.GalveDor
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each use-case state into root content for the wrapped collector.
 */
class RecommendationsStateCollector(
  private val collector: FlowCollector<GalveDorRoot>,
  private val viewModel: GalveDorViewModel2
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    collector.emit(
      with(viewModel) {
        // A non-Result value, or a success not holding GalveDor, throws
        // ClassCastException.
        when (val state = value as Result<*>) {
          is Result.Success -> (state.value as GalveDor).toContent(false)
          is Result.Error -> toError()
          // Sample content stands in while the recommendations are loading
          is Result.Pending -> SampleContent.tripActivities.toContent(true)
        }
      }
    )
  }
}
