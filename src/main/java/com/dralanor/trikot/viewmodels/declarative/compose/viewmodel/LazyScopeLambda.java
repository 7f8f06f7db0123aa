package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/**
 * One class serves both the lazy column and the lazy row scope. The same content and scrollState
 * are forwarded for either variant.
 */
public final class LazyScopeLambda implements Function1 {

    // 0 builds the column content, any other value the row content
    public final int variant;

    public final Function5 content;

    public final State scrollState;

    public LazyScopeLambda(Function5 content, State scrollState, int i) {
        this.variant = i;
        this.content = content;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs before the switch, so both variants require a LazyListScope argument.
        LazyListScope scope = (LazyListScope) obj;
        switch (i) {
            case 0:
                VMDLazyColumnKt.listItems(this.content, this.scrollState, scope); return Unit.INSTANCE;
            default:
                VMDLazyColumnKt.listItems(this.content, this.scrollState, scope); return Unit.INSTANCE;
        }
    }
}
