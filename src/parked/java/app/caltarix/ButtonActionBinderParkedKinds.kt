package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import app.analytics.Analytics
import app.analytics.AnalyticsEvent

// ButtonActionBinder's kinds other than 4 and 6 (see src/main/java/app/caltarix/ButtonActionBinder.kt), unchanged. They come
// back into the class once their types compile.
internal fun parkedKind(callback: (Any?) -> Unit, actionType: Int, p1: Any?): Any? {
        when (actionType) {
            0 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(CallbackAction(callback, 1))
            }

            1 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 0)
                )
            }

            2 -> {
                (p1 as VMDButtonViewModelImpl<*>).setAction(
                    CallbackAction(callback, 5)
                )
            }

            // Only this branch returns its result, and every other branch returns Unit.
            3 -> return VMDHtmlTextViewModelImpl.D1(
                p1 as String,
                callback
            )

            5 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 13)
                )
            }

            7 -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 16)
                )
            }

            else -> {
                (p1 as VMDButtonViewModelImpl<*>).setActionBlock(
                    CallbackAction(callback, 17)
                )
            }
        }
        return Unit
}
