/*
 * Whatever the kind, invoking passes state and the second argument, cast to Composer, to i_2.h
 * with 0 and returns Unit; the first and third arguments are ignored.
 */
package actions

import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import app.destinations.ComposeState
import runtime.Composer

class AttachmentStore(
    val state: ComposeState,
    val kind: Int
) : (Any?, Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            i_2.h(state, p2 as Composer, 0)
            Unit
        }

        else -> {
            i_2.h(state, p2 as Composer, 0)
            Unit
        }
    }
}
