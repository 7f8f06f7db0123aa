package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerItemViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The menu item content that the first commit's `DropDownItemContent` names (written: nowhere in the first commit):
 * the element's text content, else its id.
 */
object TripViewModel {
    val itemContent: @Composable RowScope.(VMDPickerItemViewModel) -> Unit = { element ->
        Text(((element as? VMDContentPickerItemViewModelImpl<*>)?.content as? VMDTextContent)?.text ?: element.id)
    }
}
