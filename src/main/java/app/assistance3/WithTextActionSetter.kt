/*
 * Used with also to attach the assistance chat action to a button. Each call replaces the button's
 * actionBlock with a bound reference to a new AssistanceChatAction that holds the enabled flag,
 * device info, i18n and navigation delegate.
 */
package app.assistance3

import app.assistance.AssistanceChatAction
import app.destinations.MainNavigationDelegate
import com.jaldedor.airtransat.DeviceInfo
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

class WithTextActionSetter(
    private val enabled: Boolean,
    private val deviceInfo: DeviceInfo,
    private val i18n: I18n,
    private val mainNavigationDelegate: MainNavigationDelegate
) : (VMDButtonViewModelImpl<*>) -> Unit {
    override fun invoke(p1: VMDButtonViewModelImpl<*>) {
        p1.actionBlock = AssistanceChatAction(
            deviceInfo,
            i18n,
            mainNavigationDelegate,
            enabled
        )::invoke
    }
}
