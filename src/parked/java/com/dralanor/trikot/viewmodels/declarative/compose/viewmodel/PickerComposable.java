package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import a1.G_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel;

/**
 * Forwards the captured drop-down menu parameters, unchanged, to one of two functions together
 * with the composer and flags.
 */
public final class PickerComposable implements tb.n_2 {
    // Selects which drop-down menu composable is invoked.
    public final int id;
    public final VMDPickerViewModel viewModel;
    public final boolean expanded;
    public final tb.a_2 onDismissRequest;
    public final g0.p_2 modifier;
    public final long offset;
    public final G_2 properties;
    /**
     * content is forwarded as a tb.q_2 and is not invoked here. Running it is left to the called
     * function.
     */
    public final tb.q_2 content;
    public final int changed;
    public final int defaults;

    public PickerComposable(VMDPickerViewModel viewModel, boolean expanded, tb.a_2 onDismissRequest,
            g0.p_2 modifier, long offset, G_2 properties, tb.q_2 content, int changed, int defaults, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDDropDownMenuKt.a(this.viewModel, this.expanded, this.onDismissRequest, this.modifier,
                        this.offset, this.properties, this.content, this.changed, this.defaults, composer, flags);
            }
            // Any id other than 0 selects the material3 variant.
            default: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDDropDownMenuKt.b(
                        this.viewModel, this.expanded, this.onDismissRequest, this.modifier, this.offset,
                        this.properties, this.content, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
