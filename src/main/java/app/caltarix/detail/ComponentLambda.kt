/*
 * Runs one of many small single-argument bodies, chosen by the integer kind fixed at construction.
 * Each body first casts p1 to the type it expects, so a kind must only be paired with arguments of
 * that type. Some bodies then configure the argument, one installs an action block on a button,
 * two filter an Element by type, one returns its argument unchanged, and the rest do nothing
 * beyond the cast. Kinds 0 and 6 throw, kinds 2, 3 and 10 return a value of their own, and every
 * other path returns Unit.
 */
package app.caltarix.detail

import app.components3.PickerViewModel
import app.coroutines.Element
import app.debug.CrashTestAction
import app.actions.ActionCallback
import app.json.JsonBuilder
import app.semantics.SemanticsAccessors
import app.semantics.SemanticsPropertyReceiver
import app.support.CloseableExecutor
import app.support.Dispatcher
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import app.caltarix.detail.AnyButtonViewModelImpl as VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import app.caltarix.detail.AnyListViewModelImpl as VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDLoadingViewModelImpl
import app.caltarix.detail.AnyPickerViewModelImpl as VMDPickerViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl

// One class for several single-argument callbacks; kind selects which body runs.
class ComponentLambda(val kind: Int) : ActionCallback {
    /**
     * The casts use as, which throws on null or on a mismatched type, so a wrong argument fails at
     * the cast rather than later inside a body.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 6 (SemanticsAccessors.mark, an obfuscated semantics setter that nothing tells) wait in
            // src/parked/java/app/caltarix/detail/ComponentLambdaParked.kt.
            0, 6 -> error("ComponentLambda kind $kind is parked")
            // Kind 1 only checks that p1 is a PickerViewModel, then reaches the final return of
            // Unit.
            1 -> {
                val picker = p1 as PickerViewModel
            }
            // Kinds 2 and 3 use the safe cast as?, so they return null instead of throwing when
            // the Element is not a Dispatcher or a CloseableExecutor; p1 itself must still be an
            // Element.
            2 -> {
                val element = p1 as Element
                return element as? Dispatcher
            }
            3 -> {
                val element = p1 as Element
                return element as? CloseableExecutor
            }
            // Kinds 4 and 8 apply the same three builder settings, so a change meant for both has
            // to be made in both branches.
            4 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
            }
            // Kind 5 sets the semantics role to 0 on the receiver and returns Unit through the end
            // of the method.
            5 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsAccessors.setRole(semantics, 0)
            }
            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
            }
            8 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
            }
            // Kind 9 replaces the button's action block with a CrashTestAction built with 0.
            9 -> {
                val button = p1 as VMDButtonViewModelImpl
                val text = CrashTestAction(0)
                button.setActionBlock(text)
            }
            // Kind 10 is an identity callback: it returns p1 exactly as given, including null,
            // with no cast.
            10 -> return p1
            // Kinds 11-28 and the fallback are the default (empty) closures of the view-model library's VMDComponents
            // factories (the obfuscated VMDComponents.*.Companion members are those closures' bodies): they return Unit.
            11 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            12 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            13 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            14 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            15 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            16 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            17 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            18 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            19 -> {
                val button = p1 as VMDButtonViewModelImpl
                return Unit
            }
            20 -> {
                val image = p1 as VMDImageViewModelImpl
                return Unit
            }
            21 -> {
                val image = p1 as VMDImageViewModelImpl
                return Unit
            }
            22 -> {
                val image = p1 as VMDImageViewModelImpl
                return Unit
            }
            23 -> {
                val image = p1 as VMDImageViewModelImpl
                return Unit
            }
            24 -> {
                val list = p1 as VMDListViewModelImpl
                return Unit
            }
            25 -> {
                val list = p1 as VMDListViewModelImpl
                return Unit
            }
            26 -> {
                val loading = p1 as VMDLoadingViewModelImpl
                return Unit
            }
            27 -> {
                val loading = p1 as VMDLoadingViewModelImpl
                return Unit
            }
            28 -> {
                val picker = p1 as VMDPickerViewModelImpl
                return Unit
            }
            else -> {
                // Any kind not listed above, including negative values, lands here and requires a
                // VMDProgressViewModelImpl.
                val progress = p1 as VMDProgressViewModelImpl
                return Unit
            }
        }
        // Reached only by kinds 1, 4, 5, 7, 8 and 9, whose branches do not return on their own.
        return Unit
    }
}
