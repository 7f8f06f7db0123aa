/*
 * Sets a button action on a VMDButtonViewModelImpl receiver, with kind choosing the way: wrap the
 * action in a UnitCallbackWrapper with a per-kind code, hand it to setAction, or assign it to
 * actionBlock directly. Every branch, including the fallback, casts the receiver and so throws
 * ClassCastException for any other type.
 */
package app.consent

import app.certificate.UnitCallbackWrapper
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/**
 * Applies [action] to the receiver; [kind] selects the receiver type and how the action is set on it.
 */
@Suppress("UNCHECKED_CAST")
class ButtonBinder(val kind: Int, val action: (() -> Any?)?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            // Kind 0 (a graphics layer's obfuscated setter) waits in ButtonBinderParkedKinds.kt (parked).
            1 -> (receiver as VMDButtonViewModelImpl<*>).actionBlock = UnitCallbackWrapper(2, action) as () -> Unit
            // Kinds 2 to 6, 8 and 9 go through setAction; a null action fails the cast to the
            // non-null function type here, unlike kind 7.
            2 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            3 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            4 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            5 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            6 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            7 -> {
                val impl = receiver as VMDButtonViewModelImpl<*>
                // A null action leaves the existing actionBlock untouched instead of failing the
                // cast.
                if (action != null) impl.actionBlock = action as () -> Unit
            }
            8 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            9 -> (receiver as VMDButtonViewModelImpl<*>).setAction(action as () -> Unit)
            // Kinds 1, 10, 11 and 12 map to wrapper codes 2, 5, 6 and 8, and the wrapper receives
            // action even when it is null.
            10 -> (receiver as VMDButtonViewModelImpl<*>).actionBlock = UnitCallbackWrapper(5, action) as () -> Unit
            11 -> (receiver as VMDButtonViewModelImpl<*>).actionBlock = UnitCallbackWrapper(6, action) as () -> Unit
            12 -> (receiver as VMDButtonViewModelImpl<*>).actionBlock = UnitCallbackWrapper(8, action) as () -> Unit
            else -> (receiver as VMDButtonViewModelImpl<*>).actionBlock = action as () -> Unit
        }
        return Unit
    }
}
