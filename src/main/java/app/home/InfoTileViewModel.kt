/*
 * Adapts a title, description, icon and tap callback into an ImageCardViewModel. Each text and
 * image component is built in the given coroutine scope.
 */
package app.home

import app.content.ImageCardViewModel
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class InfoTileViewModel(
    title: String,
    description: String,
    icon: IconResource,
    tapAction: () -> Unit,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ImageCardViewModel {

    /**
     * The identifier is this object's hashCode as a string, not a value derived from the title or
     * description.
     */
    override val identifier = this.hashCode().toString()
    override val icon: VMDImageViewModel = VMDComponents.Image.local(icon, coroutineScope)
    override val title: VMDTextViewModel = VMDComponents.Text.withContent(title, coroutineScope)
    /**
     * The description argument feeds subtitle, while the description property of the card stays
     * null.
     */
    override val subtitle: VMDTextViewModel = VMDComponents.Text.withContent(description, coroutineScope)
    /**
     * The tap callback is stored unchanged and runs on each click.
     */
    override val clickAction: () -> Unit = tapAction
    /**
     * photo always shows the local right arrow icon, whatever icon is passed in; the passed icon
     * becomes icon.
     */
    override val photo: VMDImageViewModelImpl = VMDComponents.Image.local(IconResource.RIGHT_ARROW_ICON, coroutineScope)

    /**
     * The card has no badge icon, no extra description and no primary button.
     */
    override val badgeIcon: VMDImageViewModel? = null
    override val description: VMDTextViewModel? = null
    override val primaryAction: VMDButtonViewModel<*>? = null

}
