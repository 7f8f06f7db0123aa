// Stand-in for the maker's trikot declarative view-model library: a picker's drop-down menu.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerItemViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** The picker's menu: shown while expanded and the picker is not hidden; content draws the items. */
@Composable
fun VMDDropDownMenu(
    viewModel: VMDPickerViewModel<*>, expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp), properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    val vm by viewModel.observeAsState()
    DropdownMenu(expanded = expanded && !vm.isHidden, onDismissRequest = onDismissRequest, modifier = modifier, offset = offset,
        properties = properties, content = content)
}

/**
 * A picker element's menu item, drawn by [content]: a tap selects the element, then runs [onClick] (the first commit's
 * `DropDownMenuFunction` is that tap; its `DropDownItemContent` calls this item).
 */
@Composable
fun <E : VMDPickerItemViewModel> VMDDropDownMenuItem(
    viewModel: VMDPickerViewModel<E>, element: E, index: Int, modifier: Modifier = Modifier, onClick: () -> Any? = {},
    content: @Composable RowScope.(E) -> Unit
) {
    DropdownMenuItem(onClick = { viewModel.selectElement(index); onClick() }, modifier = modifier) { content(element) }
}
