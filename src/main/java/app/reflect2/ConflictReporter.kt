package app.reflect2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy

internal class ConflictReporter(
    val owner: Any?,
    val kind: Int,
    val target: Any?
) : Function1<Any, Unit> {

    /**
     * kind 0 reports an inheritance conflict; the other kind (a delayed clear) waits in
     * ConflictReporterParked.kt and does nothing here. A mismatched argument type throws ClassCastException.
     */
    override fun invoke(descriptor: Any) {
        when (kind) {
            0 -> (owner as OverridingStrategy)
                .inheritanceConflict(target as CallableMemberDescriptor, descriptor as CallableMemberDescriptor)

            // Its other kinds (a delayed clear on AssistanceViewModel2, whose clearAfterDelay is nowhere) wait in
            // src/parked/java/app/reflect2/ConflictReporterParked.kt (parked).
            else -> Unit
        }
    }
}
