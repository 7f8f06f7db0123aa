/*
 * Holds the arguments of one renderTextField call so that the call can be made again later. invoke
 * takes the Composer from p1, sets bit 1 of the stored changed flags and passes them through
 * updateChangedFlags, and hands every other value back exactly as captured. p2 is ignored.
 */
package app.ui.button;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import app.components3.ViewModelText;

public final class CheckboxLambda implements Function2 {
    public final Modifier modifier;
    public final ViewModelText controller;
    /**
     * textStyle holds KeyboardActions and shape holds a TextStyle. They go to renderTextField in
     * the third and fifth positions, so the constructor order has to match that call.
     */
    public final KeyboardActions textStyle;
    public final boolean enabled;
    public final TextStyle shape;
    public final int changedFlags;
    public final int flags;

    public CheckboxLambda( final Modifier modifier, final ViewModelText controller, final KeyboardActions textStyle, final boolean enabled, final TextStyle shape, final int changedFlags, final int flags ){
        this.modifier = modifier;
        this.controller = controller;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final Composer composer = (Composer) p1;
        // OR-ing in 1 sets the lowest bit before updateChangedFlags is applied: a stored
        // changedFlags of 6 becomes 7, and a stored 7 stays 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final TextStyle shape = this.shape;
        final int flags2 = this.flags;
        ViewModelTextFieldKt.renderTextField(this.modifier, this.controller, this.textStyle, this.enabled, shape, composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
