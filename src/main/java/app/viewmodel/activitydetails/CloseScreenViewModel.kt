/*
 * Shows a culinary item with a close button, a remote image, an upper-cased title and its
 * description. All of these are fixed from the navigation data when the view model is constructed.
 */
package app.viewmodel.activitydetails

import app.factory2.ViewModelFactory
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.CulinaryViewData
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

class CloseScreenViewModel(
    navigationData: CulinaryViewData,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope,
    viewModelFactory: ViewModelFactory,
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    ContentState {
    /**
     * The close icon runs closeAction.
     */
    val closeButton =
        buttonWithImage(IconResource.CLOSE_ICON) { setAction { closeAction() } }

    val image =
        VMDComponents.Image.remote(
            navigationData.imageURL,
            IconResource.GENERIC_PLACEHOLDER_IMAGE,
            coroutineScope,
        )
    /**
     * Locale.ROOT keeps upper-casing the same on every device locale; a Turkish locale, for
     * example, would otherwise turn "i" into a dotted "İ".
     */
    val title = text(navigationData.title.uppercase(Locale.ROOT))
    val subtitle = text(navigationData.description)
}
