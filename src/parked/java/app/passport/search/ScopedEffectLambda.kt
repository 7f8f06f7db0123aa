package app.passport.search

import C0.C0_2
import C0.j1_2
import app.caltarix.detail.DetailDisposable
import app.caltarix.detail.EmitContinuation

/**
 * Callbacks merged into one class and picked by [kind]. Kind 1 is a keyboard
 * action. The other kinds create disposable effect results. All of them work
 * on [target].
 */
class ScopedEffectLambda(
    val target: j1_2?,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * Kind 1 runs its action and returns Unit. Every kind other than 0, 1 and 2 falls through to
     * DetailDisposable, so an unknown kind never throws.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> AdapterHelpers(
                target,
            )
            1 -> {
                (target as C0_2?)?.a()
                Unit
            }
            2 -> {
                EmitContinuation(
                    target,
                )
            }
            else -> {
                DetailDisposable(
                    target,
                )
            }
        }
    }

}
