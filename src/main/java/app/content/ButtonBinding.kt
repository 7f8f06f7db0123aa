package app.content

import app.destinations.MainNavigationDelegate
import app.flight5.AddOptionPlus
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Configures the "know more" button of the Option plus tile.
 */
internal class ButtonBinding(
    val coroutineScope: CoroutineScope,
    val addOptionPlus: AddOptionPlus,
    val onClickAnalyticsAction: (Any?) -> Any?,
    val i18N: I18n,
    val navigationDelegate: MainNavigationDelegate
) : (VMDButtonViewModelImpl<VMDTextImagePairContent>) -> Unit {

    /**
     * Registered as the button's binding, so the action is set once when the button is built.
     */
    override fun invoke(button: VMDButtonViewModelImpl<VMDTextImagePairContent>) {
        button.setAction {
            // Analytics fires before navigation starts. The label sent is the translated text, so
            // it follows the active language.
            // Navigation is launched in coroutineScope, so the click handler returns without
            // waiting for it.
            // The first commit's compiled form of this action: TimelineFormAction kind 1 (the launch of OptionPlusCoroutine).
            app.assistance.TimelineFormAction(addOptionPlus, onClickAnalyticsAction, i18N, navigationDelegate, coroutineScope, 1)()
        }
    }
}
