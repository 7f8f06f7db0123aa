package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import D.l_2;

import J0.E_2;

import L.s0_2;

import O.A3_2;

import S.p0_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel;

import app.graphics.l0_2;

import U.m_2;

import tb.n_2;

/**
 * Captures one text field call for either the material or the material3 composable. Only the type
 * of colors differs between the two targets.
 */
public final class TextFieldComposable implements n_2 {

    // 0 restarts the material text field, any other value the material3 one
    public final int variant;

    public final g0.p_2 modifier;

    public final VMDTextFieldViewModel viewModel;

    public final E_2 textStyle;

    public final E_2 placeholderTextStyle;

    /**
     * label, placeholder and trailingIcon are n_2, the same interface this class implements.
     */
    public final n_2 label;

    public final n_2 placeholder;

    public final n_2 trailingIcon;

    public final s0_2 keyboardOptions;

    public final boolean enabled;

    public final boolean singleLine;

    /**
     * maxLines and minLines are not range-checked here; both values reach the called composable as
     * given.
     */
    public final int maxLines;

    public final int minLines;

    public final l_2 interactionSource;

    public final l0_2 shape;

    /**
     * Stored as Object because variant 0 casts it to A3_2 and every other variant casts it to
     * p0_2. A wrong type for the chosen variant throws ClassCastException in invoke, not at
     * construction.
     */
    public final Object colors;

    public final int flags;

    public final int flags2;

    public final int flags3;

    public TextFieldComposable(g0.p_2 modifier, VMDTextFieldViewModel viewModel, E_2 textStyle, E_2 placeholderTextStyle, n_2 label, n_2 placeholder, n_2 trailingIcon, s0_2 keyboardOptions, boolean enabled, boolean singleLine, int maxLines, int minLines, l_2 interactionSource, l0_2 shape, Object colors, int flags, int flags2, int flags3, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.textStyle = textStyle;
        this.placeholderTextStyle = placeholderTextStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                int i2 = this.flags2;
                int i3 = this.flags3;
                // Arguments follow constructor order, with colors cast per variant and composer
                // and intValue last.
                return VMDTextFieldKt.b(this.modifier, this.viewModel, this.textStyle, this.placeholderTextStyle, this.label, this.placeholder, this.trailingIcon, this.keyboardOptions, this.enabled, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, (A3_2) this.colors, this.flags, i2, i3, composer, intValue);
            }
            default: {
                int i4 = this.flags2;
                int i5 = this.flags3;
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.g(this.modifier, this.viewModel, this.textStyle, this.placeholderTextStyle, this.label, this.placeholder, this.trailingIcon, this.keyboardOptions, this.enabled, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, (p0_2) this.colors, this.flags, i4, i5, composer, intValue);
            }
        }
    }
}
