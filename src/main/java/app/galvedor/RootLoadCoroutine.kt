/*
 * Refreshes the destination data through the view model's use case, passing the navigation city id
 * and arrival month.
 */
package app.galvedor

public class RootLoadCoroutine(
    private val viewModel: GalveDorViewModelImpl,
) {
    public suspend fun load() {
        viewModel.galveDorUseCase.refresh(
            viewModel.navigationData.cityId,
            viewModel.navigationData.arrivalMonth,
        )
    }
}
