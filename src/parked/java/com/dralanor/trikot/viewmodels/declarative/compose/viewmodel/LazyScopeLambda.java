package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import F.E_2;

import U.p1_2;

import tb.k_2;
import tb.q_2;

/**
 * One class serves both the lazy column and the lazy row scope. The same content and scrollState
 * are forwarded for either variant.
 */
public final class LazyScopeLambda implements k_2 {

    // 0 builds the column content, any other value the row content
    public final int variant;

    public final q_2 content;

    public final p1_2 scrollState;

    public LazyScopeLambda(q_2 content, p1_2 scrollState, int i) {
        this.variant = i;
        this.content = content;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs before the switch, so both variants require an E_2 argument.
        E_2 scope = (E_2) obj;
        switch (i) {
            case 0:
                return VMDLazyColumnKt.b(this.content, this.scrollState, scope);
            default:
                return VMDLazyRowKt.b(this.content, this.scrollState, scope);
        }
    }
}
