/*
 * Pairs a Throwable with a handled flag that can be changed atomically through one shared updater.
 * The flag starts at 1 only when constructed with handled true.
 */
package app.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HandledCause(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {

    // Accessed by name through handledUpdater; 1 means handled.
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    override fun toString(): String {
        return "${javaClass.getSimpleName()}[$cause]"
    }

    /**
     * newUpdater finds the field by this exact name, so renaming it makes class setup throw.
     */
    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<HandledCause> =
            AtomicIntegerFieldUpdater.newUpdater(HandledCause::class.java, "_handled\$volatile")
    }
}
