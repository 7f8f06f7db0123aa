package app.ui3

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [target] is the captured value.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Dispatches on kind. Each branch casts p1 and target to the types it expects, so a kind
     * paired with the wrong target throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                target as () -> Unit
                val offset = p1 as Offset
                target.invoke()
                return Unit
            }
        }
        // Kinds 1-28, the else and the kind-14 constructor (obfuscated c2, o0, m0, e7, z and other names) wait in
        // the parked src/parked/java/app/ui3/ActionLambda.kt.
        return Unit
    }
}
