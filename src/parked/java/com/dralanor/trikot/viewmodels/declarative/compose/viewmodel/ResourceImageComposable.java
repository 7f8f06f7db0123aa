package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;

import U.m_2;

import g0.e_2;

import app.graphics.A_2;

import tb.k_2;

/**
 * Captures all arguments of VMDImageKt.j. invoke passes them back unchanged, in constructor order,
 * followed by the two values given at call time.
 */
public final class ResourceImageComposable implements tb.n_2 {

    public final g0.p_2 modifier;

    public final String text;

    public final VMDImageResource resource;

    public final tb.p_2 onClick;

    public final e_2 alignment;

    public final k_2 onLoad;

    public final k_2 onError;

    public final z0.n_2 colorFilter;

    public final float alpha;

    public final A_2 style;

    public final int flags;

    public final String contentDescription;

    public final boolean visible;

    public final int flags2;

    public final int flags3;

    public final int flags4;

    /**
     * Parameter order mirrors the argument order of VMDImageKt.j, with flags placed between style
     * and contentDescription. Keep the two in step when either changes.
     */
    public ResourceImageComposable(g0.p_2 modifier, String text, VMDImageResource resource, tb.p_2 onClick, e_2 alignment, k_2 onLoad, k_2 onError, z0.n_2 colorFilter, float alpha, A_2 style, int flags, String contentDescription, boolean visible, int flags2, int flags3, int flags4) {
        this.modifier = modifier;
        this.text = text;
        this.resource = resource;
        this.onClick = onClick;
        this.alignment = alignment;
        this.onLoad = onLoad;
        this.onError = onError;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.style = style;
        this.flags = flags;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;
        // A null second argument fails on unboxing before j runs.
        return VMDImageKt.j(modifier, text, resource, onClick, alignment, onLoad, onError, colorFilter, alpha, style, flags, contentDescription, visible, flags2, flags3, flags4, composer, intValue);
    }
}
