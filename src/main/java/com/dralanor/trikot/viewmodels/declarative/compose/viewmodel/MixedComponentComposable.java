/*
 * Bundles the arguments of one of five composables so they can run later with a Composer and an
 * Integer: Material and Material3 checkboxes and switches, plus a local image. The general
 * constructor takes id from its caller. The image constructor fixes id 1 and stores the resource,
 * content scale, color filter and description in fields named for other roles. invoke switches on
 * id, casts each field back to the type its branch expects, and forwards changed with its lowest
 * bit set, along with defaults. Ids outside 0 to 4 return Unit without drawing anything.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixedComponentComposable implements Function2 {
    // Selects which composable is invoked; the fields hold different types per variant.
    public final int id;
    /**
     * Holds a Modifier for the toggle ids and a VMDImageResource for id 1.
     */
    public final Object innerModifier;
    public final Object modifier;
    /**
     * Holds a VMDToggleViewModel for ids 0, 2, 3 and 4, and a ContentScale for id 1.
     */
    public final Object viewModel;
    public final Object interactionSource;
    public final Object colors;
    public final int changed;
    public final int defaults;

    public MixedComponentComposable(VMDImageResource resource, Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.ui.graphics.ColorFilter colorFilter, String contentDescription, int changed, int defaults) {
        // Fixing id 1 ties this field layout to the LocalImage branch: innerModifier is the
        // resource, viewModel the content scale, interactionSource the color filter and colors the
        // description.
        this.id = 1;
        this.innerModifier = resource;
        this.modifier = modifier;
        this.viewModel = contentScale;
        this.interactionSource = colorFilter;
        this.colors = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Callers choose id: 0 is the Material checkbox, 2 the Material switch, 3 the Material3
     * checkbox and 4 the Material3 switch. colors must be the matching CheckboxColors or
     * SwitchColors, or the cast in invoke throws ClassCastException.
     */
    public MixedComponentComposable(Object modifier, Object innerModifier, VMDViewModel viewModel,
            Object interactionSource, Object colors, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.viewModel = viewModel;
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
                // A caller's changed of 8 reaches VMDCheckbox as updateChangedFlags(9).
                VMDCheckboxKt.VMDCheckbox((Modifier) this.modifier, (Modifier) this.innerModifier,
                        (VMDToggleViewModel) this.viewModel, (MutableInteractionSource) this.interactionSource, (CheckboxColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                VMDImageKt.LocalImage((VMDImageResource) this.innerModifier, (Modifier) this.modifier,
                        (androidx.compose.ui.layout.ContentScale) this.viewModel, (androidx.compose.ui.graphics.ColorFilter) this.interactionSource,
                        (String) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                // Takes the same arguments as case 0, but reads colors as Material SwitchColors.
                VMDSwitchKt.VMDSwitch((Modifier) this.modifier, (Modifier) this.innerModifier,
                        (VMDToggleViewModel) this.viewModel, (MutableInteractionSource) this.interactionSource, (SwitchColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                // The fully qualified material3 name keeps this call apart from the Material
                // VMDCheckbox used in case 0.
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCheckboxKt.VMDCheckbox(
                        (Modifier) this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (MutableInteractionSource) this.interactionSource, (androidx.compose.material3.CheckboxColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDSwitchKt.VMDSwitch(
                        (Modifier) this.modifier, (Modifier) this.innerModifier, (VMDToggleViewModel) this.viewModel,
                        (MutableInteractionSource) this.interactionSource, (androidx.compose.material3.SwitchColors) this.colors,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // The consent SDK's restart (UIProperty.i_2.m, nowhere): waits in ToggleComposableParkedKinds.java.
                return Unit.INSTANCE;
            }
        }
    }
}
