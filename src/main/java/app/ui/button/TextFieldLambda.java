/*
 * Lets ComposeHostUtils.PlaceholderTextField run again after its first call. The constructor
 * captures every argument, and invoke supplies the Composer cast from p1 plus changed flags worked
 * out afresh on each call. Apart from the flags nothing is recomputed or checked, so
 * PlaceholderTextField sees exactly the values given to the constructor.
 */
package app.ui.button;

import app.flow.operators.PlaceholderTextFieldViewModel;
import app.host.ComposeHostUtils;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls PlaceholderTextField again with the captured modifier, view model, keyboard actions, text style, enabled
 * flag and colour. Only p1 is used.
 */
public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final PlaceholderTextFieldViewModel text;
    public final KeyboardActions keyboardActions;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final long color;
    public final int changedFlags;
    public final int flags;

    public TextFieldLambda( final Modifier modifier, final PlaceholderTextFieldViewModel text, final KeyboardActions keyboardActions, final TextStyle textStyle, final boolean enabled, final long color, final int changedFlags, final int flags ){
        this.modifier = modifier;
        this.text = text;
        this.keyboardActions = keyboardActions;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        // If p1 is not a Composer, this cast throws ClassCastException before anything is
        // rendered.
        final Composer composer = (Composer) p1;
        // changedFlags | 1 turns on the lowest bit (8 becomes 9) before updateChangedFlags runs.
        // The field itself never changes, so repeated invokes all start from the same stored
        // value.
        final int updatedFlags = updateChangedFlags(this.changedFlags | 1);
        final long color = this.color;
        final int flags2 = this.flags;
        ComposeHostUtils.PlaceholderTextField(this.modifier, this.text, this.keyboardActions, this.textStyle, this.enabled, color, composer, updatedFlags, flags2);
        return Unit.INSTANCE;
    }
}
