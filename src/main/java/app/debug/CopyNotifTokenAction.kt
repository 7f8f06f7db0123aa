/*
 * Copies the current device id value to the clipboard, together with a localized string. The value
 * comes from the device repository behind the view model's use case.
 */
package app.debug

import app.alerts.DeviceSyncManager
import app.coroutines.AlertsHandlerImpl
import app.flight3.PlatformActions
import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CopyNotifTokenAction(
    private val viewModel: DebugViewModel,
    private val platformActions: PlatformActions,
    private val i18N: I18n,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deviceIdState =
            ((viewModel.debugUseCase as AlertsHandlerImpl).deviceRepository as DeviceSyncManager).deviceIdState
        // first() suspends until the state yields a value, then takes that one value only. A null
        // value ends the call without copying anything.
        val token = deviceIdState.first() as String?
        if (token == null) {
            return
        }
        val string: String = i18N.get(StringKey.COPY_CLIPBOARD)
        platformActions.copyToClipboard(token, string)
    }
}
