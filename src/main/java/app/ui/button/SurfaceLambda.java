/*
 * Stores a LoadingButtonViewModel, a modifier, Function0 content, two long values, a float alpha
 * and a Function4 so that VMDButtonsKt.LoadingContainer can be called again with them. The
 * arguments go in the order state, modifier, content, duration, spacing, alpha, textStyle,
 * followed by the Composer and the two flag ints.
 */
package app.ui.button;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.components3.LoadingButtonViewModel;

/**
 * Calls renderLoadingContainer again with the captured arguments. p1 must be a Composer or the cast
 * throws, and p2 is unused.
 */
public final class SurfaceLambda implements Function2 {
    public final LoadingButtonViewModel state;
    public final Modifier modifier;
    public final Function0 content;
    public final long duration;
    public final long spacing;
    public final float alpha;
    /**
     * textStyle is a Function4 and is passed to LoadingContainer as the seventh argument, right
     * after alpha.
     */
    public final Function4 textStyle;
    public final int changedFlags;
    public final int flags;

    public SurfaceLambda( final LoadingButtonViewModel state, final Modifier modifier, final Function0 content, final long duration, final long spacing, final float alpha, final Function4 textStyle, final int changedFlags, final int flags ){
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.duration = duration;
        this.spacing = spacing;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final Composer composer = (Composer) p1;
        // Only changedFlags is adjusted, and it is adjusted on every call; flags passes through
        // unchanged. With changedFlags 0 and flags 3, the call receives updateChangedFlags(1) and
        // 3.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final Function4 textStyle = this.textStyle;
        final int flags2 = this.flags;
        VMDButtonsKt.LoadingContainer(this.state, this.modifier, this.content, this.duration, this.spacing, this.alpha, textStyle, composer, updatedFlags, flags2);
        return Unit.INSTANCE;
    }
}
