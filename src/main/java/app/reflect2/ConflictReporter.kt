/*
 * Serves as a one-argument callback whose behavior is picked by the kind code; owner and target
 * are untyped and are cast at call time to match that kind.
 */
package app.reflect2

import app.assistance3.AssistanceViewModelImpl
import app.assistance3.ClearAfterDelay as clearAfterDelay
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConflictReporter(
    val owner: Any?,
    val kind: Int,
    val target: Any?
) : Function1<Any, Unit> {

    override fun invoke(descriptor: Any) {
        // Kind 0 reports target and argument as an inheritance conflict; any other kind launches a
        // coroutine on owner that calls clearAfterDelay with the argument as a string; mismatched
        // types throw ClassCastException.
        when (kind) {
            0 -> (owner as OverridingStrategy)
                .inheritanceConflict(target as CallableMemberDescriptor, descriptor as CallableMemberDescriptor)

            else -> (owner as CoroutineScope)
                .launch { (target as AssistanceViewModelImpl).clearAfterDelay(descriptor as String) }
        }
    }
}
