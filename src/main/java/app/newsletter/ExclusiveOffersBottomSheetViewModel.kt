/*
 * Builds the exclusive-offers bottom sheet: an image, a title and body text from localized
 * strings, and an action button and a dismiss button. Both buttons lead to the same closeAction
 * callback. One wraps it in ButtonActionBinder and the other in NavigationEventInvoker.
 */
package app.newsletter

import app.caltarix.ButtonActionBinder
import app.components.buttonWithText
import app.viewmodel.RegistrationState
import app.voip.createCloseButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.i18n.I18n
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import app.strings.StringKey
import app.caltarix.NavigationEventInvoker

class ExclusiveOffersBottomSheetViewModel(
    i18N: I18n,
    closeAction: (RegistrationState) -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), NewsletterPreferencesViewModel {
    /**
     * Every property here is a val set once at construction, so the sheet's content does not
     * change afterwards.
     */
    val image: VMDImageViewModelImpl = localImage(IconResource.EXCLUSIVE_OFFERS_IMAGE)
    val title: VMDTextViewModelImpl = text(i18N.get(StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_TITLE))
    val text: VMDTextViewModelImpl = text(i18N.get(StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_TEXT))
    /**
     * The cast lets ButtonActionBinder hand its argument to closeAction as-is.
     */
    val actionButton: VMDButtonViewModelImpl<*> = buttonWithText(i18N.get(StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_ACTION_BUTTON), action = ButtonActionBinder(closeAction as (Any?) -> Unit, 2))
    val dismissButton: VMDButtonViewModelImpl<*> = createCloseButtonViewModel(NavigationEventInvoker(closeAction, 4))

    companion object {
        const val INITIAL_VALUE = 0
    }
}
