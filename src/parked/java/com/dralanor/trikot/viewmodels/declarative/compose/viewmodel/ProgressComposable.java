package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel;

/**
 * Forwards the captured progress indicator parameters, unchanged, to the plain function for id 0
 * or the material3 function for any other id.
 */
public final class ProgressComposable implements tb.n_2 {
    // Selects which progress indicator composable is invoked.
    public final int id;
    public final g0.p_2 modifier;
    public final VMDProgressViewModel viewModel;
    public final long color;
    /**
     * The colors are longs and strokeWidth is a float. They are forwarded without conversion, so
     * both variants must accept the same representation.
     */
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    public ProgressComposable(g0.p_2 modifier, VMDProgressViewModel viewModel, long color, float strokeWidth,
            long trackColor, int strokeCap, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDCircularProgressIndicatorKt.b(this.modifier, this.viewModel, this.color, this.strokeWidth,
                        this.trackColor, this.strokeCap, this.changed, this.defaults, composer, flags);
            }
            // Every id other than 0 takes the material3 variant.
            default: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCircularProgressIndicatorKt.a(
                        this.modifier, this.viewModel, this.color, this.strokeWidth, this.trackColor, this.strokeCap,
                        this.changed, this.defaults, composer, flags);
            }
        }
    }
}
