package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;

/**
 * The id is fixed by the constructor used, and invoke casts image and secondary to match that id.
 */
public final class ImageResourceComposable implements tb.n_2 {
    // Selects which image composable is invoked; image and secondary differ per variant.
    public final int id;
    public final Object image;
    public final g0.p_2 modifier;
    public final g0.e_2 alignment;
    public final z0.n_2 contentScale;
    public final float alpha;
    public final app.graphics.A_2 colorFilter;
    public final Object secondary;
    public final int changed;
    public final int defaults;

    public ImageResourceComposable(VMDImageResource resource, g0.p_2 modifier, g0.e_2 alignment,
            z0.n_2 contentScale, float alpha, app.graphics.A_2 colorFilter, String contentDescription, int changed,
            int defaults) {
        // Built from a resource, so image holds a VMDImageResource and secondary the content
        // description String.
        this.id = 1;
        this.image = resource;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.secondary = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ImageResourceComposable(g0.p_2 modifier, VMDImageViewModel viewModel, g0.e_2 alignment,
            z0.n_2 contentScale, float alpha, app.graphics.A_2 colorFilter, tb.p_2 placeholder, int changed, int defaults) {
        // Built from a view model, so image holds a VMDImageViewModel and secondary a tb.p_2
        // placeholder.
        this.id = 0;
        this.modifier = modifier;
        this.image = viewModel;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.secondary = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDImageKt.i(this.modifier, (VMDImageViewModel) this.image, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (tb.p_2) this.secondary, this.changed, this.defaults, composer,
                        flags);
            }
            // Any id other than 0 reads image as a VMDImageResource and secondary as a String.
            default: {
                U.m_2 composer = (U.m_2) first;
                int flags = (Integer) second;
                return VMDImageKt.d((VMDImageResource) this.image, this.modifier, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (String) this.secondary, this.changed, this.defaults, composer,
                        flags);
            }
        }
    }
}
