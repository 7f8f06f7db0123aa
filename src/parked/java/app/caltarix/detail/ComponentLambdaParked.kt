package app.caltarix.detail

import app.semantics.SemanticsAccessors
import app.semantics.SemanticsPropertyReceiver

// ComponentLambda's kinds 0 and 6 (see src/main/java/app/caltarix/detail/ComponentLambda.kt), unchanged:
// SemanticsAccessors.mark is an obfuscated semantics setter of the first commit that nothing tells apart.
internal fun parkedKinds(kind: Int, p1: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 6 run the same body.
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsAccessors.mark(semantics)
            }
            6 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsAccessors.mark(semantics)
            }
        }
}
