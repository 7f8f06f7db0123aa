package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import B.g0_2;

import E.g_2;
import E.t0_2;

import F.I_2;

import U.m_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;

import g0.c_2;

/**
 * Unlike ListLambda, every field has its exact type, so both variants take the same argument list
 * and invoke needs no casts.
 */
public final class LazyListLambda implements tb.n_2 {

    // 0 restarts the lazy column, any other value the list
    public final int variant;

    public final g0.p_2 modifier;

    public final VMDListViewModel viewModel;

    public final I_2 state;

    public final t0_2 contentPadding;

    public final boolean reverseLayout;

    public final g_2 arrangement;

    public final c_2 alignment;

    public final g0_2 behavior;

    public final tb.p_2 content;

    public final int flags;

    public final int flags2;

    public LazyListLambda(g0.p_2 modifier, VMDListViewModel viewModel, I_2 state, t0_2 contentPadding, boolean reverseLayout, g_2 arrangement, c_2 alignment, g0_2 behavior, tb.p_2 content, int flags, int flags2, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;
        // Read once before the switch, since both targets take flags and flags2 in the same
        // positions.
        int i2 = this.flags;
        int i3 = this.flags2;
        // Any variant other than 0, including negative ones, reaches VMDListKt.d.
        switch (i) {
            case 0:
                return VMDLazyColumnKt.c(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, this.arrangement, this.alignment, this.behavior, this.content, i2, i3, composer, intValue);
            default:
                return VMDListKt.d(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, this.arrangement, this.alignment, this.behavior, this.content, i2, i3, composer, intValue);
        }
    }
}
