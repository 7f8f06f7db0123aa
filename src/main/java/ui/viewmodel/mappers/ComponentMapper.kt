@file:OptIn(ExperimentalMaterialApi::class)

package ui.viewmodel.mappers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold as TripAction
import app.actions.ActionCallback
import androidx.navigation.PopUpToBuilder as ActionContinuation

// One callback class shared by several call sites; kind selects the behaviour.
class ComponentMapper(val kind: Int) : ActionCallback {
    /**
     * p1 is cast to the type that its kind expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 19 and kinds from 25 upward ignore p1.
            19 -> return TripAction(0.4f)
            // Kinds 20 and 22 do nothing with p1 and return Unit.
            20 -> return Unit
            22 -> return Unit
            // Kinds 23 and 24 have the same effect on the ActionContinuation.
            23 -> {
                (p1 as ActionContinuation).inclusive = true
                return Unit
            }
            24 -> {
                (p1 as ActionContinuation).inclusive = true
                return Unit
            }
            // Kinds 0-18, 21, 25-28 and the fallback (obfuscated trikot VMDComponents members; animation.ComposeHelpers,
            // semantics.SemanticsProperties nowhere) wait in src/parked (ComponentMapperParked.kt). Kind 19's TripAction
            // is material's FractionalThreshold (a swipe-to-dismiss threshold, as the parked app/ui/compose/SemanticsLambda
            // kinds 5-6 give one of 0.4 for a DismissDirection).
            else -> return Unit
        }
    }
}
