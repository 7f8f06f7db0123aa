/*
 * Base view model for tiles that pair a translated title with a local icon. Subclasses pass only
 * the key and the icon, and both are built at construction.
 */
package titleicon

import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.tile.TileViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

abstract class TitledIconViewModel(
    titleKey: StringKey,
    iconResource: IconResource,
    i18N: I18n,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), TileViewModel {

    /**
     * The key is translated once here, and the resulting string is never looked up again.
     */
    override val title = text(i18N.translate(titleKey))
    override val icon = VMDComponents.Image.local(iconResource, coroutineScope)
}
