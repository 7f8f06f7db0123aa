/*
 * Stores the fourteen arguments of one VMDImageKt.DescriptorImage call and replays that call each
 * time invoke gets a Composer and an int, then returns Unit. The object is built once with every
 * value, and invoke may run any number of times. Only the Composer changes between runs; the
 * stored values are forwarded as they are.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/**
 * Holds every argument of one VMDImageKt.k call so that invoke can repeat the call with the Composer
 * and int supplied at call time. Fields are passed in constructor order.
 */
public final class ImageComposable2 implements Function2 {

    public final Modifier modifier;

    public final VMDImageDescriptor imageDescriptor;

    public final Alignment alignment;

    public final ContentScale colorFilter;

    public final ContentScale placeholderFilter;

    public final float alpha;

    public final ColorFilter style;

    public final String contentDescription;

    public final boolean visible;

    public final Function5 onClick;

    public final Function1 onLoad;

    /**
     * First change mask. Before the call, invoke sets its bit 0 and passes the result through
     * updateChangedFlags, so a stored 4 goes in as updateChangedFlags(5).
     */
    public final int flags;

    /**
     * Second change mask. It goes through updateChangedFlags without bit 0 being set.
     */
    public final int flags2;

    /**
     * Third mask. It is passed to DescriptorImage as stored, with no updateChangedFlags call.
     */
    public final int flags3;

    public ImageComposable2(Modifier modifier, VMDImageDescriptor imageDescriptor, Alignment alignment, ContentScale colorFilter, ContentScale placeholderFilter, float alpha, ColorFilter style, String contentDescription, boolean visible, Function5 onClick, Function1 onLoad, int flags, int flags2, int flags3) {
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
        // Throws ClassCastException if the arguments are not an Composer and an Integer. A null second
        // argument throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The arguments follow the field order, with the Composer placed after onLoad and the
        // three masks last. The unboxed int does not replace any stored mask.
        VMDImageKt.DescriptorImage(modifier, imageDescriptor, alignment, colorFilter, placeholderFilter, alpha, style, contentDescription, visible, onClick, onLoad, composer, updateChangedFlags(flags | 1), updateChangedFlags(flags2), flags3); return Unit.INSTANCE;
    }
}
