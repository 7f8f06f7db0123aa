package ui.viewmodel.mappers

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
            // Kinds 0-19, 21, 25-28 and the fallback (obfuscated trikot VMDComponents members; animation.ComposeHelpers,
            // material.TripAction, semantics.SemanticsProperties nowhere) wait in src/parked (ComponentMapperParked.kt).
            else -> return Unit
        }
    }
}
