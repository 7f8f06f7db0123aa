package app.debug

import app.flight3.PlatformActions
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Debug action that launches a copy job in the scope: mode 0 runs CopyNotifTokenAction, any other
 * mode ClipboardCopyAction.
 */
class ResetActionLauncher(
    val scope: CoroutineScope,
    val settings: DebugViewModel,
    val dataManager: PlatformActions,
    val tracker: I18n,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Both jobs get the same settings, dataManager and tracker; invoke returns at once
            // without waiting for the job.
            0 -> scope.launch { CopyNotifTokenAction(settings, dataManager, tracker)(this) }
            else -> scope.launch { ClipboardCopyAction(settings, dataManager, tracker).copy() }
        }
    }
}
