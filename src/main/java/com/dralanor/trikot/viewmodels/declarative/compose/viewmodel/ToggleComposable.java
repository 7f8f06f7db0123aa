/*
 * Holds the arguments of one of four labelled toggle composables (a Material or Material3 checkbox
 * or switch), to be run later with a Composer and an Integer. The single constructor takes every
 * value plus id from the caller and keeps most of them as Object. invoke casts them back per
 * branch and adds a Function3 label to the call. It forwards changed with its lowest bit set,
 * together with defaults. An id outside 0 to 3 returns Unit without drawing anything.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleComposable implements Function2 {
    // Selects which composable is invoked; the fields hold different types per variant.
    public final int id;
    /**
     * The only field typed Modifier, since every branch passes it on unchanged as a Modifier.
     */
    public final Modifier modifier;
    public final Object innerModifier;
    public final Object viewModel;
    /**
     * Read as a Function3 label in every branch; any other type throws ClassCastException on
     * invoke.
     */
    public final Object label;
    public final Object interactionSource;
    public final Object colors;
    public final int changed;
    public final int defaults;

    /**
     * Ids are 0 Material checkbox, 1 Material switch, 2 Material3 checkbox and 3 Material3 switch.
     * colors must match that choice, since the casts in invoke are checked only when it runs.
     */
    public ToggleComposable(Modifier modifier, Object innerModifier, Object viewModel, Object label,
            Object interactionSource, Object colors, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.viewModel = viewModel;
        this.label = label;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) first;
                // A changed of 16 goes out as updateChangedFlags(17), and defaults is passed
                // unchanged.
                VMDCheckboxKt.VMDCheckbox(this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (Function3) this.label, (MutableInteractionSource) this.interactionSource, (CheckboxColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                // Differs from case 0 only in the target and in reading colors as Material
                // SwitchColors.
                VMDSwitchKt.VMDSwitch(this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (Function3) this.label, (MutableInteractionSource) this.interactionSource, (SwitchColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                // The numbering differs from MixedComponentComposable, where the Material3
                // checkbox is id 3; here it is id 2.
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCheckboxKt.VMDCheckbox(
                        this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (Function3) this.label, (MutableInteractionSource) this.interactionSource, (androidx.compose.material3.CheckboxColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDSwitchKt.VMDSwitch(
                        this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (Function3) this.label, (MutableInteractionSource) this.interactionSource, (androidx.compose.material3.SwitchColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Another composable's restart (d8.e_2.e, nowhere): waits in ToggleComposableParkedKinds.java.
                return Unit.INSTANCE;
            }
        }
    }
}
