package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import D.l_2;

import E.t0_2;

import J0.E_2;

import L.s0_2;

import O.A3_2;

import S.p0_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel;

import app.graphics.r_2;

import tb.k_2;

/**
 * Captures all basic text field parameters and passes them unchanged to the plain function for id
 * 0 or the material3 function for any other id.
 */
public final class BasicTextFieldComposable implements tb.n_2 {
    // Selects which basic text field composable is invoked.
    public final int id;
    public final VMDTextFieldViewModel viewModel;
    public final g0.p_2 modifier;
    public final boolean enabled;
    public final E_2 textStyle;
    public final E_2 placeholderStyle;
    public final s0_2 keyboardOptions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final boolean readOnly;
    public final k_2 onTextLayout;
    public final l_2 interactionSource;
    /**
     * Left untyped because the variants need different types: A3_2 for id 0 and p0_2 otherwise. A
     * colors object of the other kind throws ClassCastException only when invoke runs.
     */
    public final Object colors;
    public final r_2 shape;
    public final tb.n_2 leadingIcon;
    public final tb.n_2 trailingIcon;
    public final t0_2 contentPadding;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BasicTextFieldComposable(VMDTextFieldViewModel viewModel, g0.p_2 modifier, boolean enabled,
            E_2 textStyle, E_2 placeholderStyle, s0_2 keyboardOptions, boolean singleLine, int maxLines,
            int minLines, boolean readOnly, k_2 onTextLayout, l_2 interactionSource, Object colors, r_2 shape,
            tb.n_2 leadingIcon, tb.n_2 trailingIcon, t0_2 contentPadding, int changed, int changed1, int defaults,
            int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.readOnly = readOnly;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        // changed, changed1 and defaults are forwarded exactly as captured.
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        U.m_2 composer = (U.m_2) first;
        switch (this.id) {
            case 0: {
                // A null second argument throws NullPointerException when unboxed.
                int flags = (Integer) second;
                return VMDBasicTextFieldKt.b(this.viewModel, this.modifier, this.enabled, this.textStyle,
                        this.placeholderStyle, this.keyboardOptions, this.singleLine, this.maxLines, this.minLines,
                        this.readOnly, this.onTextLayout, this.interactionSource, (A3_2) this.colors, this.shape,
                        this.leadingIcon, this.trailingIcon, this.contentPadding, this.changed, this.changed1,
                        this.defaults, composer, flags);
            }
            // Any id other than 0 selects the material3 variant, which casts colors to p0_2.
            default: {
                int flags = (Integer) second;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDBasicTextFieldKt.a(
                        this.viewModel, this.modifier, this.enabled, this.textStyle, this.placeholderStyle,
                        this.keyboardOptions, this.singleLine, this.maxLines, this.minLines, this.readOnly,
                        this.onTextLayout, this.interactionSource, (p0_2) this.colors, this.shape, this.leadingIcon,
                        this.trailingIcon, this.contentPadding, this.changed, this.changed1, this.defaults, composer,
                        flags);
            }
        }
    }
}
