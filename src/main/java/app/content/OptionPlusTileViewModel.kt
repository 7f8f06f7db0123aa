/*
 * Gives a fixed sample of the Option plus tile that needs no I18n or AddOptionPlus, and the
 * companion of AddOptionPlusTileViewModel exposes one as a preview. It shows the ADDED layout: a
 * checkmark status line, a "know more" secondary button and no primary action. Its texts are
 * literal strings, not translation keys, so they appear as written whatever the active language.
 */
package app.content

import app.components.ViewModelComponents
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class OptionPlusTileViewModel(coroutineScope: CoroutineScope) :
    VMDViewModelImpl(coroutineScope), OptionPlusViewModel {
    override val title: VMDTextViewModel = ViewModelComponents.textWithContent("Option Plus")
    override val subtitle: VMDTextViewModel =
        ViewModelComponents.textWithContent("Plus de privilèges et de services en Classe Économie")
    override val description: VMDTextViewModel =
        ViewModelComponents.textWithContent("Faites-vous plaisir en Classe Économie en réservant Option Plus jusqu'à 24 heures avant votre départ et bénéficiez d’un bagage inclus, de la sélection de sièges et de services prioritaires à l’aéroport.")
    override val badgeImage: VMDImageViewModel? =
        ViewModelComponents.localImage(IconResource.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_BACKGROUND)
    /**
     * This button gets its own scope over EmptyCoroutineContext rather than the constructor's
     * scope, and it has no action attached.
     */
    override val secondaryAction: VMDButtonViewModel<*>? = VMDComponents.Button.withTextImage(
        VMDTextImagePairContent("Know more", IconResource.RIGHT_ARROW_ICON),
        CoroutineScope(EmptyCoroutineContext)
    )
    override val textImageContent: VMDTextImagePairContent? =
        VMDTextImagePairContent("Option plus added Added", IconResource.CHECKMARK_CIRCLE_FILL)
    /**
     * A new random id is drawn for each instance, so two samples never share an identifier.
     */
    override val identifier: String = UUID.randomUUID().toString()
    override val primaryAction: VMDButtonViewModel<*>? = null
}
