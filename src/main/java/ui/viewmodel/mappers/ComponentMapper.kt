@file:OptIn(ExperimentalMaterialApi::class)

package ui.viewmodel.mappers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import app.actions.ActionCallback
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import androidx.navigation.PopUpToBuilder

// One callback class shared by several call sites; kind selects the behaviour.
class ComponentMapper(val kind: Int) : ActionCallback {
    /**
     * p1 is cast to the type that its kind expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0-18 are the default (empty) closures of the view-model library's VMDComponents factories (the
            // obfuscated VMDComponents.Progress/Text/TextField/Toggle members are those lambdas' bodies): they only cast.
            // Kinds 0–1 take a VMDProgressViewModelImpl.
            0 -> return Unit.also { p1 as VMDProgressViewModelImpl }
            1 -> return Unit.also { p1 as VMDProgressViewModelImpl }
            // Kinds 2–6 take a VMDTextViewModelImpl.
            2 -> return Unit.also { p1 as VMDTextViewModelImpl }
            3 -> return Unit.also { p1 as VMDTextViewModelImpl }
            4 -> return Unit.also { p1 as VMDTextViewModelImpl }
            5 -> return Unit.also { p1 as VMDTextViewModelImpl }
            6 -> return Unit.also { p1 as VMDTextViewModelImpl }
            // Kinds 7–9 take a VMDTextFieldViewModelImpl.
            7 -> return Unit.also { p1 as VMDTextFieldViewModelImpl }
            8 -> return Unit.also { p1 as VMDTextFieldViewModelImpl }
            9 -> return Unit.also { p1 as VMDTextFieldViewModelImpl }
            // Kinds 10–18 take a VMDToggleViewModelImpl.
            10 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            11 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            12 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            13 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            14 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            15 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            16 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            17 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            18 -> return Unit.also { p1 as VMDToggleViewModelImpl<*> }
            // Kind 19 and kinds from 25 upward ignore p1.
            19 -> return FractionalThreshold(0.4f)
            // Kinds 20 and 22 do nothing with p1 and return Unit.
            20 -> return Unit
            22 -> return Unit
            // Kinds 23 and 24 have the same effect on the PopUpToBuilder.
            23 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }
            24 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }
            // Kinds 21, 25-28 and the fallback (animation.ComposeHelpers, semantics.SemanticsProperties nowhere) wait in src/parked (ComponentMapperParked.kt). Kind 19's FractionalThreshold
            // is material's swipe-to-dismiss threshold (as the parked app/ui/compose/SemanticsLambda
            // kinds 5-6 give one of 0.4 for a DismissDirection).
            else -> return Unit
        }
    }
}
