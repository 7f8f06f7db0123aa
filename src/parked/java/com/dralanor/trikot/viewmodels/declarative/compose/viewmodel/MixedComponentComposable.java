package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import D.l_2;

import O.X_2;
import O.r3_2;

import S.i0_2;

import W9.q0_2;

import c2.F_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import gb.K_2;

import java.util.List;

/**
 * The untyped fields are read as different types depending on id. Ids 0 to 4 are toggle and image
 * variants, and any other id reuses the fields for an unrelated call.
 */
public final class MixedComponentComposable implements tb.n_2 {
    // Selects which composable is invoked; the fields hold different types per variant.
    public final int id;
    public final Object innerModifier;
    public final Object modifier;
    public final Object viewModel;
    public final Object interactionSource;
    public final Object colors;
    public final int changed;
    public final int defaults;

    /**
     * Always sets id 1 and stores the image arguments in fields named for other variants. resource
     * goes in innerModifier, contentScale in viewModel, colorFilter in interactionSource, and
     * contentDescription in colors.
     */
    public MixedComponentComposable(VMDImageResource resource, g0.p_2 modifier, z0.n_2 contentScale,
            app.graphics.A_2 colorFilter, String contentDescription, int changed, int defaults) {
        this.id = 1;
        this.innerModifier = resource;
        this.modifier = modifier;
        this.viewModel = contentScale;
        this.interactionSource = colorFilter;
        this.colors = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * viewModel is typed VMDViewModel here, but the default branch casts it to q0_2. For that
     * branch, a non-null value must be an instance of both types.
     */
    public MixedComponentComposable(Object modifier, Object innerModifier, VMDViewModel viewModel,
            Object interactionSource, Object colors, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.viewModel = viewModel;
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
                return VMDCheckboxKt.e((g0.p_2) this.modifier, (g0.p_2) this.innerModifier,
                        (VMDToggleViewModel) this.viewModel, (l_2) this.interactionSource, (X_2) this.colors,
                        this.changed, this.defaults, composer, flags);
            }
            case 1: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                // Reads fields as the first constructor stored them. If that constructor's field
                // mapping changes, this call must change with it.
                return VMDImageKt.b((VMDImageResource) this.innerModifier, (g0.p_2) this.modifier,
                        (z0.n_2) this.viewModel, (app.graphics.A_2) this.interactionSource, (String) this.colors, this.changed,
                        this.defaults, composer, flags);
            }
            case 2: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDSwitchKt.c((g0.p_2) this.modifier, (g0.p_2) this.innerModifier,
                        (VMDToggleViewModel) this.viewModel, (l_2) this.interactionSource, (r3_2) this.colors,
                        this.changed, this.defaults, composer, flags);
            }
            case 3: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCheckboxKt.f(
                        (g0.p_2) this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (l_2) this.interactionSource, (S.m_2) this.colors, this.changed, this.defaults, composer,
                        flags);
            }
            case 4: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDSwitchKt.a(
                        (g0.p_2) this.modifier, (g0.p_2) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (l_2) this.interactionSource, (i0_2) this.colors, this.changed, this.defaults, composer,
                        flags);
            }
            // Ids 5 and above, and negative ids, land here. modifier is read as F_2, innerModifier
            // as a String, interactionSource as a List and colors as c0.b_2.
            default: {
                U.m_2 composer = (U.m_2) first;
                // The lowest bit of changed is forced on before the call. This branch ignores the
                // second argument.
                int updatedChanged = U.v_2.I(this.changed | 1);
                c0.b_2 content = (c0.b_2) this.colors;
                com.lansano.otpublishers.headless.UI.UIProperty.i_2.m((F_2) this.modifier,
                        (String) this.innerModifier, (q0_2) this.viewModel, (List) this.interactionSource, content,
                        composer, updatedChanged, this.defaults);
                // The call's result is not returned. The shared K_2.a value is returned instead.
                return K_2.a;
            }
        }
    }
}
