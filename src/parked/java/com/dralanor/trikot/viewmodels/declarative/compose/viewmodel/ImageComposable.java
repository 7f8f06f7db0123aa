package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor;

import tb.k_2;

/**
 * The field types depend on which constructor built the object. invoke casts image, secondary and
 * content to match id, so a field never holds the other variant's type.
 */
public final class ImageComposable implements tb.n_2 {
    // Selects which image composable is invoked; image, secondary and content differ per variant.
    public final int id;
    public final g0.p_2 modifier;
    public final Object image;
    public final g0.e_2 alignment;
    public final z0.n_2 contentScale;
    public final Object secondary;
    public final float alpha;
    public final app.graphics.A_2 colorFilter;
    public final boolean flag;
    public final gb.f_2 content;
    public final k_2 callback;
    public final int changed;
    public final int defaults;

    public ImageComposable(g0.p_2 modifier, VMDImageViewModel viewModel, g0.e_2 alignment, z0.n_2 contentScale,
            z0.n_2 placeholderContentScale, float alpha, app.graphics.A_2 colorFilter, boolean flag, tb.q_2 content,
            k_2 callback, int changed, int defaults) {
        // Always sets id 0. image holds a VMDImageViewModel, secondary the placeholder content
        // scale, and content a tb.q_2.
        this.id = 0;
        this.modifier = modifier;
        this.image = viewModel;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.secondary = placeholderContentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ImageComposable(g0.p_2 modifier, VMDImageDescriptor descriptor, g0.e_2 alignment, z0.n_2 contentScale,
            float alpha, app.graphics.A_2 colorFilter, String contentDescription, tb.p_2 placeholder, boolean flag,
            k_2 callback, int changed, int defaults) {
        // Always sets id 1. image holds a VMDImageDescriptor, secondary the content description
        // String, and content a tb.p_2 placeholder.
        this.id = 1;
        this.modifier = modifier;
        this.image = descriptor;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.secondary = contentDescription;
        this.content = placeholder;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        U.m_2 composer = (U.m_2) first;
        switch (this.id) {
            case 0: {
                int flags = (Integer) second;
                return VMDImageKt.a(this.modifier, (VMDImageViewModel) this.image, this.alignment, this.contentScale,
                        (z0.n_2) this.secondary, this.alpha, this.colorFilter, this.flag, (tb.q_2) this.content,
                        this.callback, this.changed, this.defaults, composer, flags);
            }
            // Any id other than 0 reads the fields as the second constructor stored them.
            default: {
                int flags = (Integer) second;
                return VMDImageKt.g(this.modifier, (VMDImageDescriptor) this.image, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (String) this.secondary, (tb.p_2) this.content, this.flag,
                        this.callback, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
