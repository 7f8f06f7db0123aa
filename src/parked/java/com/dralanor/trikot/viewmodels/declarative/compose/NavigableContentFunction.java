package com.dralanor.trikot.viewmodels.declarative.compose;

import U.m_2;

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel;

import tb.n_2;
import tb.p_2;

/**
 * Two-argument callback that passes its captured view model, content and changed value, plus the
 * composer and flags it receives, to one of two functions chosen by id.
 */
public final class NavigableContentFunction implements n_2 {
    // Selects which navigable content function is invoked.
    public final int id;
    public final VMDNavigationViewModel viewModel;
    public final p_2 content;
    public final int changed;

    public NavigableContentFunction(VMDNavigationViewModel viewModel, p_2 content, int changed, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        // The second argument is unboxed here, so a null throws NullPointerException before either
        // branch runs.
        int flags = (Integer) second;
        switch (this.id) {
            case 0:
                return VMDNavigableContentKt.a(this.viewModel, this.content, this.changed, composer, flags);
            // Any id other than 0 takes this branch, so an unknown id calls b instead of failing.
            default:
                return VMDNavigableContentKt.b(this.viewModel, this.content, this.changed, composer, flags);
        }
    }
}
