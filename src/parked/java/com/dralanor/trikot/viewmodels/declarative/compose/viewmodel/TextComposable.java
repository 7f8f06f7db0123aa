package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import J0.E_2;

import O0.F_2;
import O0.N_2;

import U0.w_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;

import tb.k_2;

/**
 * Captures every text parameter at construction and passes them unchanged to one of two text
 * functions when invoked with a composer and flags.
 */
public final class TextComposable implements tb.n_2 {
    // Selects which text composable is invoked.
    public final int id;
    public final g0.p_2 modifier;
    public final VMDTextViewModel viewModel;
    public final long color;
    public final long fontSize;
    public final F_2 fontStyle;
    public final N_2 fontWeight;
    public final O0.t_2 fontFamily;
    public final long letterSpacing;
    public final w_2 textDecoration;
    public final U0.v_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final k_2 onTextLayout;
    public final E_2 style;
    /**
     * changed, changed1 and defaults are passed on exactly as captured. Nothing here alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextComposable(g0.p_2 modifier, VMDTextViewModel viewModel, long color, long fontSize, F_2 fontStyle,
            N_2 fontWeight, O0.t_2 fontFamily, long letterSpacing, w_2 textDecoration, U0.v_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, k_2 onTextLayout,
            E_2 style, int changed, int changed1, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        U.m_2 composer = (U.m_2) first;
        // Both calls take the same arguments in the same order. If a field or constructor
        // parameter is added or reordered, both calls must be updated to match.
        switch (this.id) {
            case 0: {
                int flags = (Integer) second;
                return VMDTextKt.a(this.modifier, this.viewModel, this.color, this.fontSize, this.fontStyle,
                        this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign,
                        this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines,
                        this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, composer, flags);
            }
            // Every id other than 0, including negative ones, goes to the material3 variant.
            default: {
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextKt.b(this.modifier,
                        this.viewModel, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily,
                        this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow,
                        this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed,
                        this.changed1, this.defaults, composer, flags);
            }
        }
    }
}
