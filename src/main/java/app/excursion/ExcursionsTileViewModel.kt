package app.excursion

import app.content.DetailViewModel
import app.content.InfoSection
import app.destinations.MainNavigationDelegate
import app.flight5.Excursions
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Excursions tile viewModel — represents the "EXCURSIONS" tile slot in the trip timeline:
 * title, subtitle, description, the list of excursions and an information section.
 *
 * @param excursionsViewData The excursions view data containing identifier and list of excursions.
 * @param i18N Translations for the tile texts.
 * @param mainNavigationDelegate Navigation used by the excursion items.
 * @param coroutineScope The scope for component construction.
 */
class ExcursionsTileViewModel(
  excursionsViewData: Excursions,
  i18N: I18n,
  mainNavigationDelegate: MainNavigationDelegate,
  coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope),
  DetailViewModel,
  KoinComponent {

  companion object {
    const val INITIAL_INDEX = 0
    /**
     * A single instance, built once for the class on its own scope, which is independent of any
     * tile's coroutineScope.
     */
    private val infoBox = ExcursionsInfoViewModel(CoroutineScope(EmptyCoroutineContext))
  }

  override val identifier: String = excursionsViewData.identifier

  /**
   * uppercase() uses the invariant locale, so the result does not depend on the device's locale.
   */
  override val title: VMDTextViewModel = VMDComponents.Text.withContent(
    i18N.translate(StringKey.TIMELINE_TILE_EXCURSIONS_TITLE).uppercase(),
    coroutineScope,
  )

  override val subtitle: VMDTextViewModel = VMDComponents.Text.withContent(
    i18N.translate(StringKey.TIMELINE_TILE_EXCURSIONS_SUBTITLE),
    coroutineScope,
  )

  /**
   * Built with the text helper, unlike title and subtitle, which pass coroutineScope explicitly.
   */
  override val description: VMDTextViewModel = text(
    i18N.translate(StringKey.TIMELINE_TILE_EXCURSIONS_DESCRIPTION),
  )

  /**
   * Items are built once at construction and keep the input order; no excursions gives an empty
   * list. Each tap lambda captures its own excursion.
   */
  private val excursions = VMDComponents.List.empty<ExcursionViewModel>(coroutineScope).apply {
    elements = excursionsViewData.excursions.map { excursion ->
      ExcursionItemViewModel(
        excursion,
        { mainNavigationDelegate.openExcursion(excursion) },
        coroutineScope,
      )
    }
  }

  /**
   * Always returns the list built at construction.
   */
  override val list: VMDListViewModel<ExcursionViewModel>
    get() = excursions

  /**
   * The texts are translated, unlike the fixed strings in ExcursionsInfoViewModel.
   */
  override val section: InfoSection = InfoSection(
    icon = localImage(IconResource.GREY_WARNING),
    title = text(i18N.translate(StringKey.TIMELINE_TILE_EXCURSIONS_INFO_TITLE)),
    description = text(i18N.translate(StringKey.TIMELINE_TILE_EXCURSIONS_INFO_DESCRIPTION)),
  )
}
