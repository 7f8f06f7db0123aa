/*
 * Asks the trip details use case to soft-refresh the current trip's default document categories.
 */
package app.trip3

import app.models.types.DocumentCategory
import app.models.types.RefreshType

class SoftRefreshTrigger(
    private val viewModel: TripDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.tripDetailsUseCase.refresh(viewModel.tripId, RefreshType.SOFT_REFRESH, listOf(DocumentCategory.defaultTypes))
    }
}
