package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import tb.k_2;

import z0.m0_2;

/**
 * One-argument callback whose captured object changes type with id: an m0_2 for id 0 and a p0.c_2
 * for any other id.
 */
public final class ImageSizeFunction implements k_2 {
    // Selects which function is applied to the captured object.
    public final int id;
    public final Object captured;

    public ImageSizeFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // A captured object of the wrong type for its id is not caught at construction. It
                // throws ClassCastException only when this runs.
                return ConstraintsSizeResolver.f((m0_2) this.captured, (m0_2.a_2) value);
            default:
                return VMDImageKt.f((p0.c_2) this.captured, (N2.h_2.b_2) value);
        }
    }
}
