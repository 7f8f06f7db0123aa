package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel;

import U.m_2;

/**
 * Repeats a linear progress indicator call. color and trackColor pass through as raw long values
 * with no conversion here.
 */
public final class ProgressComposable2 implements tb.n_2 {

    // 0 restarts the material indicator, any other value the material3 one
    public final int variant;

    public final g0.p_2 modifier;

    public final VMDProgressViewModel model;

    public final long color;

    public final long trackColor;

    public final int flags;

    public final int flags2;

    public ProgressComposable2(g0.p_2 modifier, VMDProgressViewModel model, long color, long trackColor, int flags, int flags2, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.model = model;
        this.color = color;
        this.trackColor = trackColor;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch does its own casts, so a bad argument fails the same way whichever variant
        // is chosen.
        switch (this.variant) {
            case 0: {
                m_2 composer = (m_2) obj;
                int intValue = (Integer) obj2;
                // The two indicator files use different method names, a here and b in material3,
                // but both take identical arguments in the same order.
                return VMDLinearProgressIndicatorKt.a(this.modifier, this.model, this.color, this.trackColor, this.flags, this.flags2, composer, intValue);
            }
            default: {
                m_2 composer2 = (m_2) obj;
                int intValue2 = (Integer) obj2;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDLinearProgressIndicatorKt.b(this.modifier, this.model, this.color, this.trackColor, this.flags, this.flags2, composer2, intValue2);
            }
        }
    }
}
