/*
 * Stores the arguments of a list composable and, on invoke, calls either
 * VMDLazyColumnKt.VMDLazyColumn or VMDListKt.VMDList with them and the supplied Composer. The
 * variant fixed at construction decides the callee for the object's whole life. Both callees take
 * the same nine values in the same order, followed by the Composer and two masks.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;

import androidx.compose.ui.Alignment;

public final class LazyListLambda implements Function2 {

    // 0 restarts the lazy column, any other value the list
    public final int variant;

    public final Modifier modifier;

    public final VMDListViewModel viewModel;

    public final LazyListState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    public final Arrangement.Vertical arrangement;

    public final Alignment.Horizontal alignment;

    public final FlingBehavior behavior;

    /**
     * Item content lambda. It is handed unchanged to whichever callee runs, so it must fit both
     * VMDLazyColumn and VMDList.
     */
    public final Function4 content;

    public final int flags;

    public final int flags2;

    /**
     * The variant arrives as the last parameter, i, but is assigned first. Order does not matter
     * here because each field is set independently.
     */
    public LazyListLambda(Modifier modifier, VMDListViewModel viewModel, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior behavior, Function4 content, int flags, int flags2, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i2 = this.flags;
        int i3 = this.flags2;
        // Only 0 picks VMDLazyColumn. Values such as 1, -1 or 7 all fall through to VMDList.
        switch (i) {
            case 0:
                // The first mask (i2) gets bit 0 set and goes through updateChangedFlags, while
                // the second (i3) is passed raw. For example, flags 2 and flags2 6 reach the
                // callee as updateChangedFlags(3) and 6.
                VMDLazyColumnKt.VMDLazyColumn(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, this.arrangement, this.alignment, this.behavior, this.content, composer, updateChangedFlags(i2 | 1), i3); return Unit.INSTANCE;
            default:
                VMDListKt.VMDList(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, this.arrangement, this.alignment, this.behavior, this.content, composer, updateChangedFlags(i2 | 1), i3); return Unit.INSTANCE;
        }
    }
}
