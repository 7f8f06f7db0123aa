package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import D.l_2;

import J0.E_2;

import O.X_2;
import O.r3_2;

import S.i0_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;

import gb.K_2;

import app.flight5.k_2;

/**
 * The untyped fields are read as different types depending on id. Ids 0 to 3 are toggle variants,
 * and any other id reuses the same fields for an unrelated call.
 */
public final class ToggleComposable implements tb.n_2 {
    // Selects which composable is invoked; the fields hold different types per variant.
    public final int id;
    public final g0.p_2 modifier;
    public final Object innerModifier;
    public final Object viewModel;
    public final Object label;
    public final Object interactionSource;
    public final Object colors;
    public final int changed;
    public final int defaults;

    /**
     * The caller must pass objects whose types match the chosen id. The casts happen only in
     * invoke, so a mismatch is not found until then.
     */
    public ToggleComposable(g0.p_2 modifier, Object innerModifier, Object viewModel, Object label,
            Object interactionSource, Object colors, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.viewModel = viewModel;
        this.label = label;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDCheckboxKt.c(this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (tb.p_2) this.label, (l_2) this.interactionSource, (X_2) this.colors, this.changed,
                        this.defaults, composer, flags);
            }
            case 1: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDSwitchKt.f(this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (tb.p_2) this.label, (l_2) this.interactionSource, (r3_2) this.colors, this.changed,
                        this.defaults, composer, flags);
            }
            case 2: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCheckboxKt.c(
                        this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (tb.p_2) this.label, (l_2) this.interactionSource, (S.m_2) this.colors, this.changed,
                        this.defaults, composer, flags);
            }
            case 3: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDSwitchKt.f(
                        this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (tb.p_2) this.label, (l_2) this.interactionSource, (i0_2) this.colors, this.changed,
                        this.defaults, composer, flags);
            }
            // Ids 4 and above, and negative ids, land here. viewModel and label are read as two
            // E_2 styles, interactionSource as a String and colors as a k_2 callback.
            default: {
                U.m_2 composer = (U.m_2) first;
                // The lowest bit of changed is forced on before the call. Unlike the other
                // branches, this one ignores the second argument.
                int updatedChanged = U.v_2.I(this.changed | 1);
                E_2 firstStyle = (E_2) this.viewModel;
                E_2 secondStyle = (E_2) this.label;
                k_2 callback = (k_2) this.colors;
                d8.e_2.e(this.modifier, (B9.i_2.a_2) this.innerModifier, firstStyle, secondStyle,
                        (String) this.interactionSource, callback, composer, updatedChanged, this.defaults);
                // This branch does not return the call's result. It returns the shared K_2.a value
                // instead.
                return K_2.a;
            }
        }
    }
}
