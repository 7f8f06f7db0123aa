// Stand-in for the maker's trikot declarative view-model library: a material3 switch bound to a toggle view model.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDToggleRow
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

/** A material3 switch on the view model's isOn and isEnabled; a change goes to its onValueChange; the label (the view model's
 * label content) follows it. */
@Composable
fun <C : VMDContent> VMDSwitch(
    modifier: Modifier = Modifier, componentModifier: Modifier = Modifier, viewModel: VMDToggleViewModel<C>,
    label: (@Composable (C) -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors()
) {
    VMDToggleRow(modifier, viewModel, label, Role.Switch, 1) { isOn, isEnabled, onChange ->
        Switch(isOn, onChange, componentModifier, enabled = isEnabled, colors = colors, interactionSource = interactionSource)
    }
}

/** The same without a label. */
@Composable
fun <C : VMDContent> VMDSwitch(
    modifier: Modifier = Modifier, componentModifier: Modifier = Modifier, viewModel: VMDToggleViewModel<C>,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors()
) = VMDSwitch(modifier, componentModifier, viewModel, null, interactionSource, colors)
