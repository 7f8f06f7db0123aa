package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material composables called with the composer given, as their restart lambdas in this package call them
 * (DiversionFlightAdapter: Material's and Material 3's tri-state checkboxes; ScreenContent: Material's text field).
 * Kotlin cannot pass a composer to a composable; Java can. Their arguments are all given, so no default is asked for.
 */
final class ComposerCalls {
    private ComposerCalls() {}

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

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void materialTextField(String value, Function1<String, Unit> onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, androidx.compose.material.TextFieldColors colors,
            Composer composer, int changed, int changed1) {
        androidx.compose.material.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, changed, changed1, 0);
    }
}
