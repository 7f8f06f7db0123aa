/*
 * Builds the chat card. The title key and icon go to the TitledIconViewModel parent. The init
 * block adds the secondary text, the accessibility description, the messenger logo and the action
 * button, all on the caller's scope.
 */
package app.assistance3

import app.assistance2.ButtonTextViewModel
import app.destinations.MainNavigationDelegate
import com.jaldedor.airtransat.DeviceInfo
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import titleicon.TitledIconViewModel

class ChatCardViewModel internal constructor(
    i18n: I18n,
    deviceInfo: DeviceInfo,
    enabled: Boolean,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : TitledIconViewModel(
    STextKey.ASSISTANCE_CHAT_CARD_TITLE,
    IconResource.CHAT_CARD_ICON,
    i18n,
    coroutineScope
), ButtonTextViewModel {
    /**
     * Each of these vals is assigned exactly once in init, including those overriding
     * ButtonTextViewModel.
     */
    override val primaryButton: VMDButtonViewModelImpl<*>
    override val secondaryText: VMDTextViewModelImpl
    val logo: VMDImageViewModelImpl
    override val contentDescription: VMDTextViewModelImpl

    init {
        secondaryText = text(i18n.b(STextKey.ASSISTANCE_CHAT_CARD_CONTENT_TITLE))
        contentDescription = text(i18n.b(STextKey.ASSISTANCE_CHAT_CARD_CONTENT_DESCRIPTION))
        logo = VMDComponents.Image.local(IconResource.MESSENGER_LOGO, coroutineScope)
        // The action is attached through also with a WithTextActionSetter before the button is
        // stored, so primaryButton is never assigned a button without its action. This is also the
        // only path by which the enabled flag reaches the chat action.
        primaryButton = VMDComponents.Button.withText(
            i18n.b(STextKey.ASSISTANCE_CHAT_CARD_ACTION),
            coroutineScope
        ).also(WithTextActionSetter(enabled, deviceInfo, i18n, mainNavigationDelegate))
    }

    companion object {
        init {
            // Built once when the class loads, on a scope with an empty context
            ChatCardScopeHolder(CoroutineScope(EmptyCoroutineContext))
        }
    }
}
