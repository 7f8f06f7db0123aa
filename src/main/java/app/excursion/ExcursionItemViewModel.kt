package app.excursion

import app.flight5.Excursions
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Individual excursion item view model — represents a single excursion row in
 * a list display. Carries its own image, name, and tap action.
 *
 * @param excursion The excursion view data containing imageUrl and name fields.
 * @param tapAction The tap action to dispatch when this item is selected.
 * @param coroutineScope The scope for text/image component construction.
 */
class ExcursionItemViewModel(
  excursion: Excursions.ExcursionViewData,
  tapAction: () -> Unit,
  coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ExcursionViewModel {

  override val action: () -> Unit = tapAction

  /**
   * The identifier is random per instance, so two items built from the same excursion never share
   * one.
   */
  override val identifier: String = UUID.randomUUID().toString()

  /**
   * The placeholder icon is passed with the remote URL for the image.
   */
  override val image: VMDImageViewModel = VMDComponents.Image.remote(
    excursion.imageUrl,
    IconResource.GENERIC_PLACEHOLDER_IMAGE,
    coroutineScope,
  )

  override val name: VMDTextViewModel = VMDComponents.Text.withContent(
    excursion.name,
    coroutineScope,
  )

  companion object {
    // Created once, when the companion is first accessed, on a scope with an empty context that is
    // tied to no item's coroutineScope.
    val scopeHolder = ExcursionViewModelImpl(CoroutineScope(EmptyCoroutineContext))
  }
}
