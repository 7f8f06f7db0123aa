/*
 * Looks up Throwable.addSuppressed by reflection and yields null when the lookup throws; every
 * invoke call repeats the lookup.
 */
package io.packet

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class AddSuppressedMethodProvider(arity: Int) : Lambda<Method?>(arity), () -> Method? {
    override fun invoke(): Method? {
        return try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (t: Throwable) {
            // null when Throwable.addSuppressed is not available
            null
        }
    }

    companion object {
        /**
         * Arity 0 matches the no-argument function type this lambda implements.
         */
        @JvmField
        val Instance = AddSuppressedMethodProvider(0)
    }
}
