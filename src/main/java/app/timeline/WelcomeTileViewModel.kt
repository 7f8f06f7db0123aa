/*
 * Supplies a promo tile with fixed content: a star image, a French title, label and description, a
 * button with a right-arrow icon, and the identifier "123". No constructor input other than the
 * coroutine scope is used, so every instance shows the same tile and reports the same identifier.
 */
package app.timeline

import app.components.ViewModelComponents
import app.content.PromoViewModel
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextFlowImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class WelcomeTileViewModel(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), PromoViewModel {
	/**
	 * Unlike the other components here, the image and texts are built through ViewModelComponents
	 * without passing a coroutine scope.
	 */
	override val heroImage: VMDImageViewModel = ViewModelComponents.localImage(IconResource.STAR_ICON)
	override val title: VMDTextViewModel = ViewModelComponents.textWithContent("SESSIONS DE BIENVENUE")
	override val label: VMDTextViewModel = ViewModelComponents.textWithContent("Bienvenue à votre hotel")
	override val description: VMDTextViewModel = ViewModelComponents.textWithContent("Nos représentants sont prêts à vous accueillir durant votre séjour à l’hôtel Xcaret Mexico")
	/**
	 * The button text comes from a flow that emits one string and then completes; the button uses
	 * the view model's own coroutineScope property.
	 */
	override val actionButton: VMDButtonViewModelImpl<VMDTextFlowImagePairContent> = VMDComponents.Button.withTextImage(
		VMDTextFlowImagePairContent(flow { emit("Découvrez les horaires") }, IconResource.RIGHT_ARROW_ICON),
		this.coroutineScope
	)

	override val identifier: String = "123"
}
