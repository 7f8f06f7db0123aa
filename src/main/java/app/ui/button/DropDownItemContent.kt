/*
 * Renders one picker item as a drop-down menu entry. invoke wraps the click callback and the
 * expanded flag in an ActionHandler, then passes it, the menu view model, the item and its index
 * to VMDDropDownMenuItem, with the item body drawn by TripViewModel.itemContent.
 */
package app.ui.button

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.passport.ActionHandler
import app.components3.PickerViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDDropDownMenuItem

class DropDownItemContent(
    private val menuViewModel: PickerViewModel,
    private val onItemClick: () -> Unit,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        item: VMDContentPickerItemViewModelImpl<*>,
        index: Int
    ) {
        // Keyed on onItemClick, so the handler is rebuilt only when the callback instance changes.
        val onClick = remember(onItemClick) { ActionHandler(onItemClick, 9, expandedState) }
        VMDDropDownMenuItem(
            menuViewModel,
            item,
            index,
            onClick = onClick,
            content = TripViewModel.itemContent
        )
    }
}
