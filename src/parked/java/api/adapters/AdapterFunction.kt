/*
 * Implements a one-argument callable that dispatches on caseIndex, fixed at construction, to one
 * action on its receiver. Cases 0 and 1 take a String. Cases 2 and 3 take a Boolean and return
 * Unit. Case 4 and every unlisted index convert a Number to Float and pass it to the receiver.
 */
package api.adapters

import app.alerts.DebugFlagsRepository
import app.coroutines.AttachmentStore
import app.debug.DebugViewModel
import proto.encoding.api.SharedPrefsStore
import B.y0_2
import kotlin.jvm.internal.k_2

/** Bound function reference whose target is selected by [caseIndex]. */
class AdapterFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : k_2(arity, receiver, owner, name, signature, flags), tb.k_2<Any?, Any?> {

    /**
     * The casts assume that the receiver and argument types match caseIndex; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val text = value as String
                val date = B7.g_2.c(B7.e_2.c0(receiver as B7.d_2, text).a)
                return B7.b_2(date)
            }

            1 -> {
                val text = value as String
                return B7.g_2(B7.e_2.c0(receiver as B7.d_2, text).b())
            }

            2 -> {
                val enabled = value as Boolean
                val debugViewModel = receiver as DebugViewModel
                val debugFlags = (debugViewModel.debugUseCase as AttachmentStore).debugFlags as DebugFlagsRepository
                // The value goes to the mode field first and is then stored with putBoolean. Case
                // 3 repeats these steps for remindersDebugMode under its own key.
                debugFlags.i18nDebugMode.j(null, enabled)
                (debugFlags.preferences as SharedPrefsStore).putBoolean("i18n_debug_mode_enabled", enabled)
                return Unit
            }

            3 -> {
                val enabled = value as Boolean
                val debugViewModel = receiver as DebugViewModel
                val debugFlags = (debugViewModel.debugUseCase as AttachmentStore).debugFlags as DebugFlagsRepository
                debugFlags.remindersDebugMode.j(null, enabled)
                (debugFlags.preferences as SharedPrefsStore).putBoolean("reminders_debug_mode_enabled", enabled)
                return Unit
            }

            4 -> {
                return (receiver as y0_2).a((value as Number).toFloat())
            }

            else -> {
                return (receiver as y0_2).a((value as Number).toFloat())
            }
        }
    }
}
