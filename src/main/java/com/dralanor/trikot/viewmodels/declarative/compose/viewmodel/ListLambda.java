package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;

import kotlin.Function;

import kotlin.jvm.functions.Function5;

/**
 * Holds the arguments for four list composables. arrangement, alignment and content have loose
 * types because each variant casts them differently.
 */
public final class ListLambda implements Function2 {

    // selects which list composable is restarted
    public final int variant;

    public final Modifier modifier;

    public final VMDListViewModel viewModel;

    public final LazyListState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    /**
     * Stored as Object because variants 0 and default cast it to Arrangement.Vertical, and variants
     * 1 and 2 cast it to Arrangement.Horizontal. A wrong type fails only when invoke runs.
     */
    public final Object arrangement;

    public final Object alignment;

    public final FlingBehavior behavior;

    /**
     * Cast to Function5 for variants 0 and 1, to Function4 for 2, and to Function2 otherwise. The
     * constructor accepts any Function, so a mismatch surfaces as ClassCastException in invoke.
     */
    public final Function content;

    public final int flags;

    public final int flags2;

    public ListLambda(Modifier modifier, VMDListViewModel viewModel, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior behavior, Function content, int flags, int flags2, int i) {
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
        // 0 calls VMDLazyColumnIndexed, and 1 and 2 call VMDLazyRowIndexed and VMDLazyRow. Anything else,
        // including negative values, calls VMDListKt.a.
        switch (i) {
            case 0:
                VMDLazyColumnKt.VMDLazyColumnIndexed(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, this.behavior, (Function5) this.content, composer, updateChangedFlags(this.flags | 1), this.flags2); return Unit.INSTANCE;
            case 1:
                VMDLazyRowKt.VMDLazyRowIndexed(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.behavior, (Function5) this.content, composer, updateChangedFlags(this.flags | 1), this.flags2); return Unit.INSTANCE;
            case 2:
                VMDLazyRowKt.VMDLazyRow(this.modifier, this.viewModel, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.behavior, (Function4) this.content, composer, updateChangedFlags(this.flags | 1), this.flags2); return Unit.INSTANCE;
            default:
                // VMDListKt.a (a list whose content is a Function2; the stand-in has none): waits in ToggleComposableParkedKinds.java.
                return Unit.INSTANCE;
        }
    }
}
