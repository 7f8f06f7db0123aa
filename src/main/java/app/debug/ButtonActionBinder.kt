/*
 * Puts a ResetAlertsAction on the button view model it receives, as an untyped argument that is
 * cast. The action's mode comes from actionKind.
 */
package app.debug

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import kotlinx.coroutines.CoroutineScope

class ButtonActionBinder(
    private val viewModel: DebugViewModel,
    private val coroutineScope: CoroutineScope,
    private val actionKind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 pass their own value on. Any other kind, not only 2, becomes mode 2.
        when (actionKind) {
            0 -> (p1 as VMDButtonViewModelImpl<*>).setAction(ResetAlertsAction(viewModel, coroutineScope, 0))
            1 -> (p1 as VMDButtonViewModelImpl<*>).setAction(ResetAlertsAction(viewModel, coroutineScope, 1))
            else -> (p1 as VMDButtonViewModelImpl<*>).setAction(ResetAlertsAction(viewModel, coroutineScope, 2))
        }
    }
}
