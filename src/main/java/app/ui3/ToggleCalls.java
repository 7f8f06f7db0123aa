package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Material's and Material 3's tri-state checkboxes called with the composer given, as their restart lambda
 * DiversionFlightAdapter calls them (Kotlin cannot pass a composer to a composable; Java can). Its arguments are all
 * given, so no default is asked for.
 */
final class ToggleCalls {
    private ToggleCalls() {}

    /** Compose's restart flags for a re-call, which Kotlin code cannot reach (the compiler emits it). */
    static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    static void materialTriStateCheckbox(ToggleableState state, Function0<Unit> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, androidx.compose.material.CheckboxColors colors, Composer composer, int changed) {
        androidx.compose.material.CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, interactionSource, colors, composer, changed, 0);
    }

    static void material3TriStateCheckbox(ToggleableState state, Function0<Unit> onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.CheckboxColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        androidx.compose.material3.CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource, composer, changed, 0);
    }
}
