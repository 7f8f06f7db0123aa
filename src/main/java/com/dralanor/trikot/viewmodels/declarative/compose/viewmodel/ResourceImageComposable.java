/*
 * Stores the sixteen arguments of one VMDImageKt.RemoteImage call and replays that call with each
 * Composer that invoke receives, returning Unit. The constructor takes the values in the same
 * order RemoteImage consumes them. The last three ints are change masks, while flags sits among
 * the ordinary arguments.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function1;

public final class ResourceImageComposable implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final VMDImageResource resource;

    public final Function4 onClick;

    public final Alignment alignment;

    public final Function1 onLoad;

    public final Function1 onError;

    public final ContentScale colorFilter;

    public final float alpha;

    public final ColorFilter style;

    /**
     * This int is not a change mask. It is forwarded as a plain argument between style and
     * contentDescription, with no bit changes.
     */
    public final int flags;

    public final String contentDescription;

    public final boolean visible;

    /**
     * Change mask that gets bit 0 set and then goes through updateChangedFlags in invoke.
     */
    public final int flags2;

    /**
     * Change mask that goes through updateChangedFlags without bit 0 being set.
     */
    public final int flags3;

    /**
     * Change mask that is passed raw as the final argument.
     */
    public final int flags4;

    public ResourceImageComposable(Modifier modifier, String text, VMDImageResource resource, Function4 onClick, Alignment alignment, Function1 onLoad, Function1 onError, ContentScale colorFilter, float alpha, ColorFilter style, int flags, String contentDescription, boolean visible, int flags2, int flags3, int flags4) {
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
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The Composer follows visible. With flags2 0, flags3 8 and flags4 2, the masks go in as
        // updateChangedFlags(1), updateChangedFlags(8) and 2.
        VMDImageKt.RemoteImage(modifier, text, resource, onClick, alignment, onLoad, onError, colorFilter, alpha, style, flags, contentDescription, visible, composer, updateChangedFlags(flags2 | 1), updateChangedFlags(flags3), flags4); return Unit.INSTANCE;
    }
}
