package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor;

import U.m_2;

import g0.e_2;

import app.graphics.A_2;

import tb.k_2;
import tb.q_2;

/**
 * Holds every argument of one VMDImageKt.k call so that invoke can repeat the call with the m_2
 * and int supplied at call time. Fields are passed in constructor order.
 */
public final class ImageComposable2 implements tb.n_2 {

    public final g0.p_2 modifier;

    public final VMDImageDescriptor imageDescriptor;

    public final e_2 alignment;

    public final z0.n_2 colorFilter;

    public final z0.n_2 placeholderFilter;

    public final float alpha;

    public final A_2 style;

    public final String contentDescription;

    public final boolean visible;

    public final q_2 onClick;

    public final k_2 onLoad;

    public final int flags;

    public final int flags2;

    public final int flags3;

    public ImageComposable2(g0.p_2 modifier, VMDImageDescriptor imageDescriptor, e_2 alignment, z0.n_2 colorFilter, z0.n_2 placeholderFilter, float alpha, A_2 style, String contentDescription, boolean visible, q_2 onClick, k_2 onLoad, int flags, int flags2, int flags3) {
        this.modifier = modifier;
        this.imageDescriptor = imageDescriptor;
        this.alignment = alignment;
        this.colorFilter = colorFilter;
        this.placeholderFilter = placeholderFilter;
        this.alpha = alpha;
        this.style = style;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.onClick = onClick;
        this.onLoad = onLoad;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the arguments are not an m_2 and an Integer. A null second
        // argument throws NullPointerException when unboxed.
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;
        return VMDImageKt.k(modifier, imageDescriptor, alignment, colorFilter, placeholderFilter, alpha, style, contentDescription, visible, onClick, onLoad, flags, flags2, flags3, composer, intValue);
    }
}
