// Stand-in for the maker's trikot declarative view-model library: a check box bound to a toggle view model.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

/** A check box on the view model's isOn and isEnabled; a change goes to its onValueChange; the label (the view model's
 * label content) follows it. */
@Composable
fun <C : VMDContent> VMDCheckbox(
    modifier: Modifier = Modifier, componentModifier: Modifier = Modifier, viewModel: VMDToggleViewModel<C>,
    label: (@Composable (C) -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors()
) {
    VMDToggleRow(modifier, viewModel, label, Role.Checkbox, 0) { isOn, isEnabled, onChange -> Checkbox(isOn, onChange, componentModifier, isEnabled, interactionSource, colors) }
}

/** The same without a label. */
@Composable
fun <C : VMDContent> VMDCheckbox(
    modifier: Modifier = Modifier, componentModifier: Modifier = Modifier, viewModel: VMDToggleViewModel<C>,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors()
) = VMDCheckbox(modifier, componentModifier, viewModel, null, interactionSource, colors)

/**
 * The toggle alone (a change through the first commit's ToggleFunction, [id] 0 a check box, 1 a switch), or, with
 * [label], the toggle then the view model's label in a row that toggles as a whole; redrawn on the view model's changes.
 */
@Composable
internal fun <C : VMDContent> VMDToggleRow(
    modifier: Modifier, viewModel: VMDToggleViewModel<C>, label: (@Composable (C) -> Unit)?, role: Role, id: Int,
    toggle: @Composable (Boolean, Boolean, ((Boolean) -> Unit)?) -> Unit
) {
    val vm = viewModel.observeAsState().value
    @Suppress("UNCHECKED_CAST") val onChange = ToggleFunction(vm, id) as (Boolean) -> Unit
    if (label == null) Box(modifier.hidden(vm.isHidden)) { toggle(vm.isOn, vm.isEnabled, onChange) }
    else Row(modifier.hidden(vm.isHidden).toggleable(vm.isOn, enabled = vm.isEnabled, role = role, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically) { toggle(vm.isOn, vm.isEnabled, null); label(vm.label) }
}
