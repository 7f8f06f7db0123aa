/*
 * Stores the arguments of a drop-down menu for a picker view model and, when invoked, shows it
 * through material's or material3's VMDDropDownMenu. expanded is a captured val, so opening or
 * closing the menu takes a new instance.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel

class PickerComposable(
    @JvmField val viewModel: VMDPickerViewModel<*>,
    @JvmField val expanded: Boolean,
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val modifier: Modifier,
    val offset: DpOffset,
    @JvmField val properties: PopupProperties,
    /**
     * content is forwarded and is not invoked here. Running it is left to the called function.
     */
    @JvmField val content: @Composable ColumnScope.() -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    // Selects which drop-down menu composable is invoked.
    @JvmField val id: Int,
) {
    @Composable
    operator fun invoke() {
        // Only id 0 picks material; every other value, such as 2, picks material3.
        when (id) {
            // The seven arguments go in constructor order, viewModel first and content last.
            0 -> VMDDropDownMenu(viewModel, expanded, onDismissRequest, modifier, offset, properties, content)
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDDropDownMenu(
                viewModel, expanded, onDismissRequest, modifier, offset, properties, content
            )
        }
    }
}
