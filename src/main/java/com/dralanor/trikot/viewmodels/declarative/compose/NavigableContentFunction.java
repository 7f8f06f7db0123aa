/*
 * Wraps one of two navigable-content composables as a function of a Composer and an Integer. The
 * constructor captures the navigation view model, the content function and the changed mask.
 * invoke casts its first argument to Composer, uses id to choose the plain or the animated
 * variant, and passes the captured values through.
 */
package com.dralanor.trikot.viewmodels.declarative.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NavigableContentFunction implements Function2 {
    // Selects which navigable content function is invoked.
    public final int id;
    public final VMDNavigationViewModel viewModel;
    public final Function4 content;
    public final int changed;

    public NavigableContentFunction(VMDNavigationViewModel viewModel, Function4 content, int changed, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The second argument must be an Integer: null fails unboxing with NullPointerException,
        // and any other type throws ClassCastException.
        int flags = (Integer) second;
        switch (this.id) {
            case 0:
                // The lowest bit of the captured mask is set before updateChangedFlags, so a
                // changed of 4 goes out as updateChangedFlags(5).
                VMDNavigableContentKt.VMDNavigableContent(this.viewModel, this.content, composer, updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            // Any id other than 0, such as 1 or -1, takes the animated variant.
            default:
                VMDNavigableContentKt.VMDAnimatedNavigableContent(this.viewModel, this.content, composer, updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
        }
    }
}
