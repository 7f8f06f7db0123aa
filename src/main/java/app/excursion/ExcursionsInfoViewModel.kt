/*
 * Fills the excursions detail contract with fixed French texts instead of translated ones, so it
 * needs no trip data or translations. Its list holds one shared element, and its section returns
 * the same info box on every read.
 */
package app.excursion

import app.components.listWithContent
import app.components.textWithContent
import app.content.DetailViewModel
import app.content.InfoSection
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/**
 * [DetailViewModel] for the excursions tile filled with fixed placeholder content: static texts,
 * a single placeholder excursion and an information section.
 */
class ExcursionsInfoViewModel(
  coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), DetailViewModel {

  /**
   * Built once at construction; the section getter below returns this same instance each time.
   */
  private val infoBox = InfoSection(
    icon = localImage(IconResource.GREY_WARNING),
    title = text("Ajout d’excursions"),
    description = text(
      "Veuillez noter que seules les excursions réservées avant le départ seront identifiées comme « Réservée » dans l’application. Soyez sans crainte si vous avez réservé sur place par téléphone ou directement auprès de votre représentant à destination!",
    ),
  )

  /**
   * Title and subtitle are fixed placeholder strings, not translation keys.
   */
  override val title: VMDTextViewModel = "TITLE".textWithContent()
  override val subtitle: VMDTextViewModel = "Subtitle".textWithContent()
  override val description: VMDTextViewModel = "N’oubliez pas de contacter votre représentant Exemplair pour réserver la journée et l’heure de votre excursion réservée au départ du Canada (ou pré-réservée)".textWithContent()
  /**
   * Fixed identifier, so every instance reports "1".
   */
  override val identifier: String = "1"

  /**
   * The single element is ExcursionItemViewModel's companion-level scopeHolder, created in its own
   * EmptyCoroutineContext scope rather than this view model's scope, and shared by every list that
   * uses it.
   */
  override val list: VMDListViewModel<ExcursionViewModel> =
    listWithContent<ExcursionViewModel>(ExcursionItemViewModel.scopeHolder)

  override val section: InfoSection
    get() = infoBox
}
