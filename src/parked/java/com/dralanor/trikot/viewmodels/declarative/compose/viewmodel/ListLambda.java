package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import B.g0_2;

import E.e_2;
import E.g_2;
import E.t0_2;

import F.I_2;

import U.m_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;

import g0.c_2;
import g0.d_2;

import gb.f_2;

import tb.q_2;

/**
 * Holds the arguments for four list composables. arrangement, alignment and content have loose
 * types because each variant casts them differently.
 */
public final class ListLambda implements tb.n_2 {

    // selects which list composable is restarted
    public final int variant;

    public final g0.p_2 modifier;

    public final VMDListViewModel viewModel;

    public final I_2 state;

    public final t0_2 contentPadding;

    public final boolean reverseLayout;

    /**
     * Stored as Object because variants 0 and default cast it to g_2, and variants 1 and 2 cast it
     * to e_2. A wrong type fails only when invoke runs.
     */
    public final Object arrangement;

    public final Object alignment;

    public final g0_2 behavior;

    /**
     * Cast to q_2 for variants 0 and 1, to tb.p_2 for 2, and to tb.n_2 otherwise. The constructor
     * accepts any f_2, so a mismatch surfaces as ClassCastException in invoke.
     */
    public final f_2 content;

    public final int flags;

    public final int flags2;

    public ListLambda(g0.p_2 modifier, VMDListViewModel viewModel, I_2 state, t0_2 contentPadding, boolean reverseLayout, Object arrangement, Object alignment, g0_2 behavior, f_2 content, int flags, int flags2, int i) {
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
        // 0 calls VMDLazyColumnKt.d, and 1 and 2 call VMDLazyRowKt c and d. Anything else,
        // including negative values, calls VMDListKt.a.
        switch (i) {
            case 0:
                return VMDLazyColumnKt.d(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (g_2) this.arrangement, (c_2) this.alignment, this.behavior, (q_2) this.content, this.flags, this.flags2, composer, intValue);
            case 1:
                return VMDLazyRowKt.c(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (e_2) this.arrangement, (d_2) this.alignment, this.behavior, (q_2) this.content, this.flags, this.flags2, composer, intValue);
            case 2:
                return VMDLazyRowKt.d(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (e_2) this.arrangement, (d_2) this.alignment, this.behavior, (tb.p_2) this.content, this.flags, this.flags2, composer, intValue);
            default:
                return VMDListKt.a(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (g_2) this.arrangement, (c_2) this.alignment, this.behavior, (tb.n_2) this.content, this.flags, this.flags2, composer, intValue);
        }
    }
}
