/*
 * Makes one SideSheetEdgeHelper.ObservedText call again from stored arguments. The Composer comes
 * from p1; extraFlags gets its lowest bit set and is passed through U.v_2.I; changedFlags and
 * flags go through unchanged. The call puts the Composer sixth, ahead of the adjusted extraFlags.
 */
package app.ui.button;

import app.ui2.SideSheetEdgeHelper;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

public final class TextViewLambda implements tb.n_2 {
    public final VMDTextViewModelImpl viewModel;
    public final g0.p_2 modifier;
    public final long color;
    public final int changedFlags;
    public final int flags;
    public final int extraFlags;

    public TextViewLambda( final VMDTextViewModelImpl viewModel, final g0.p_2 modifier, final long color, final int changedFlags, final int flags, final int extraFlags ){
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Only extraFlags gets | 1. For extraFlags 0, U.v_2.I receives 1, while changedFlags keeps
        // its stored value.
        final int extraFlags = U.v_2.I(this.extraFlags | 1);
        final int changedFlags = this.changedFlags;
        final int flags2 = this.flags;
        SideSheetEdgeHelper.ObservedText(this.viewModel, this.modifier, this.color, changedFlags, flags2, composer, extraFlags);
        return gb.K_2.a;
    }
}
