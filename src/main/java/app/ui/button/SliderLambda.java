/*
 * Keeps the arguments of one renderIconButton call and makes it again when invoked with a Composer
 * as p1. The view model, modifier, two long colour values, the AppIcon stored as range, the float
 * value and flags all pass through as stored; only changedFlags is updated. p2 is unused.
 */
package app.ui.button;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.icons.AppIcon;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

public final class SliderLambda implements Function2 {
    public final VMDButtonViewModel viewModel;
    public final Modifier modifier;
    /**
     * backgroundColor and contentColor are plain long values passed third and fourth in that
     * order. Swapping the constructor arguments swaps them in the render call, and no check would
     * catch it.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final AppIcon range;
    public final float value;
    public final int changedFlags;
    public final int flags;

    public SliderLambda( final VMDButtonViewModel viewModel, final Modifier modifier, final long backgroundColor, final long contentColor, final AppIcon range, final float value, final int changedFlags, final int flags ){
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.range = range;
        this.value = value;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final Composer composer = (Composer) p1;
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final float value = this.value;
        final int flags2 = this.flags;
        VMDButtonsKt.renderIconButton(this.viewModel, this.modifier, this.backgroundColor, this.contentColor, this.range, value, composer, changedFlags, flags2);
        return Unit.INSTANCE;
    }
}
