/*
 * Every kind, 0 through 6 and any other value, does the same thing: it passes state and the third
 * argument, cast to Composer, to i_2.h with 0 and returns Unit, ignoring the other arguments. A
 * third argument that is not a Composer fails the cast.
 */
package actions

import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import app.destinations.ComposeState
import runtime.Composer

class InboundFilterContinuation(
    val state: ComposeState,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        1 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        2 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        3 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        4 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        5 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        6 -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }

        else -> {
            i_2.h(state, p3 as Composer, 0)
            Unit
        }
    }
}
