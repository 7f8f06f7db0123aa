/*
 * Builds a consent sheet with a title, a message, a primary button and a close button. Both
 * buttons report through the same action callback: the primary button sends WebViewAction.Accept
 * and the close button sends WebViewAction.CloseScreen.
 */
package app.voip

import app.i18n.I18n
import app.strings.StringKey
import app.voip.api.FunctionalConsentSheetViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class ConsentSheetViewModel(
    i18N: I18n,
    action: (WebViewAction) -> Unit,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope = coroutineScope), FunctionalConsentSheetViewModel {

    /**
     * The strings are read from I18n once, at construction, and are passed to the view models as
     * plain values.
     */
    val title = text(
        i18N.get(StringKey.FUNCTIONAL_CONSENT_SHEET_TITLE),
    )
    val message = text(
        i18N.get(StringKey.FUNCTIONAL_CONSENT_SHEET_MESSAGE)
    )
    val button = buttonWithText(
        i18N.get(StringKey.FUNCTIONAL_CONSENT_SHEET_ACTION),
        actionBlock = { action(WebViewAction.Accept) },
    )
    val secondaryButton = createCloseButtonViewModel {
        action(WebViewAction.CloseScreen)
    }

    companion object {
        const val VERSION = 0
    }
}
