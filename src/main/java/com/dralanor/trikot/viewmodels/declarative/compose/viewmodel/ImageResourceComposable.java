/*
 * Holds the arguments for drawing either a view-model image or a local image resource, to be run
 * later given a Composer and an Integer. The resource constructor sets id 1 and the view-model
 * constructor sets id 0. Both keep the varying values in the image and secondary fields. invoke
 * dispatches on id: 0 calls VMDImage with the view model and a Function4 placeholder, and any
 * other id calls LocalImage with the resource and a content description.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import kotlin.Unit;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;

public final class ImageResourceComposable implements Function2 {
    // Selects which image composable is invoked; image and secondary differ per variant.
    public final int id;
    /**
     * Typed Object because it holds a VMDImageResource or a VMDImageViewModel, depending on the
     * constructor.
     */
    public final Object image;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final Object secondary;
    public final int changed;
    public final int defaults;

    public ImageResourceComposable(VMDImageResource resource, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, String contentDescription, int changed,
            int defaults) {
        // Id 1 routes invoke to the default branch, where image is read as a VMDImageResource and
        // secondary as a String.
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

    public ImageResourceComposable(Modifier modifier, VMDImageViewModel viewModel, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Function4 placeholder, int changed, int defaults) {
        // Built from a view model, so image holds a VMDImageViewModel and secondary a kotlin.jvm.functions.Function4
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
                Composer composer = (Composer) first;
                // Unboxing the second argument throws NullPointerException if it is null.
                int flags = (Integer) second;
                // Each branch sets the lowest bit of changed before updateChangedFlags, so changed
                // 0 becomes updateChangedFlags(1); defaults is passed unchanged.
                VMDImageKt.VMDImage(this.modifier, (VMDImageViewModel) this.image, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (Function4) this.secondary, composer, updateChangedFlags(this.changed | 1), this.defaults);
                        return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Any id other than 0 reaches LocalImage. Both constructors fix id, so only the
                // resource constructor leads here.
                VMDImageKt.LocalImage((VMDImageResource) this.image, this.modifier, this.alignment, this.contentScale,
                        this.alpha, this.colorFilter, (String) this.secondary, composer, updateChangedFlags(this.changed | 1), this.defaults);
                        return Unit.INSTANCE;
            }
        }
    }
}
