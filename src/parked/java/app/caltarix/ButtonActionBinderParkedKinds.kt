package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl

// ButtonActionBinder's kind 3 (see src/main/java/app/caltarix/ButtonActionBinder.kt), unchanged: `VMDHtmlTextViewModelImpl.D1`
// is an obfuscated lambda body of the library's HTML text (a link's String and the callback; what it does with them is
// not in the first commit, and nothing builds the kind). It comes back into the class once that is known.
internal fun parkedKind(callback: (Any?) -> Unit, actionType: Int, p1: Any?): Any? {
        when (actionType) {
            // Only this branch returns its result, and every other branch returns Unit.
            3 -> return VMDHtmlTextViewModelImpl.D1(
                p1 as String,
                callback
            )
        }
        return Unit
}
