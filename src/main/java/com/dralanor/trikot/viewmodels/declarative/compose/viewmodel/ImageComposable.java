/*
 * Packs the arguments of one of two VMDImage overloads so they can run later as a function of a
 * Composer and an Integer. Each constructor stores its arguments and fixes id, reusing the image,
 * secondary and content fields for different types. invoke switches on id and casts those fields
 * back to the types that constructor stored. It then calls the matching overload with the
 * Composer, the adjusted changed mask and the defaults mask.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import kotlin.Function;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor;

import kotlin.jvm.functions.Function1;

public final class ImageComposable implements Function2 {
    // Selects which image composable is invoked; image, secondary and content differ per variant.
    public final int id;
    public final Modifier modifier;
    public final Object image;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final Object secondary;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean flag;
    /**
     * Typed as the kotlin.Function supertype so that either constructor's function type fits;
     * invoke casts it back.
     */
    public final Function content;
    public final Function1 callback;
    /**
     * Both masks are forwarded to VMDImage on each invoke, and changed first has its lowest bit
     * set.
     */
    public final int changed;
    public final int defaults;

    public ImageComposable(Modifier modifier, VMDImageViewModel viewModel, Alignment alignment, ContentScale contentScale,
            ContentScale placeholderContentScale, float alpha, ColorFilter colorFilter, boolean flag, Function5 content,
            Function1 callback, int changed, int defaults) {
        // Always sets id 0. image holds a VMDImageViewModel, secondary the placeholder content
        // scale, and content a kotlin.jvm.functions.Function5.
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

    public ImageComposable(Modifier modifier, VMDImageDescriptor descriptor, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, String contentDescription, Function4 placeholder, boolean flag,
            Function1 callback, int changed, int defaults) {
        // Always sets id 1. image holds a VMDImageDescriptor, secondary the content description
        // String, and content a kotlin.jvm.functions.Function4 placeholder.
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
        // The first argument is cast before the switch, so a non-Composer throws
        // ClassCastException for every id.
        Composer composer = (Composer) first;
        switch (this.id) {
            case 0: {
                // Unboxing the second argument throws NullPointerException if it is null.
                int flags = (Integer) second;
                // The casts pick the overload: with image seen as VMDImageViewModel and secondary
                // as ContentScale, Java resolves this to the view-model VMDImage. A changed of 2
                // is sent as updateChangedFlags(3).
                VMDImageKt.VMDImage(this.modifier, (VMDImageViewModel) this.image, this.alignment, this.contentScale,
                        (ContentScale) this.secondary, this.alpha, this.colorFilter, this.flag, (Function5) this.content,
                        this.callback, composer, updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
            }
            // Every id other than 0 lands here, which matches the descriptor constructor's id 1.
            // image must then be a VMDImageDescriptor, secondary a String and content a Function4.
            default: {
                int flags = (Integer) second;
                // Unlike case 0, alpha and colorFilter come before the content description and the
                // placeholder, as the descriptor call takes them.
                VMDImageKt.VMDImage(this.modifier, (VMDImageDescriptor) this.image, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (String) this.secondary, (Function4) this.content, this.flag,
                        this.callback, composer, updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
            }
        }
    }
}
