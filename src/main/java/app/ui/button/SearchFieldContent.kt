/*
 * Draws the leading part of a search field: an optional icon and an optional placeholder text in
 * one row. On each invocation it reads the current text field view model from viewModelState and
 * takes the left icon and placeholder text from it. trailingVisible only picks the icon's tint,
 * and textStyle applies only to the placeholder.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.flow.operators.PlaceholderTextFieldViewModel
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

class SearchFieldContent(@JvmField val viewModelState: State<VMDTextFieldViewModel>, @JvmField val trailingVisible: State<Boolean>, @JvmField val textStyle: TextStyle) {
    @Composable
    operator fun invoke() {
            val value: VMDTextFieldViewModel = viewModelState.value
            // The state value must be a PlaceholderTextFieldViewModel. Any other text field throws
            // ClassCastException.
            val placeholderSearch: PlaceholderTextFieldViewModel = value as PlaceholderTextFieldViewModel
            // Leaves an 8 dp gap between image and text, with both centered vertically.
            // Row node holding the leading image followed by the leading text
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            val model: VMDImageViewModel = placeholderSearch.leftIconViewModel
            // The icon is drawn only when its image has one set; otherwise the row begins with the
            // placeholder text.
            if (model.image.hasImage()) {
                // Reading trailingVisible here ties the tint to it: true gives the theme's primary
                // color and false gives the secondary one.
                val booleanValue: Boolean = trailingVisible.value
                val tint: Color
                if (booleanValue) {
                    tint = AppColors.primary(MaterialTheme.colors)
                } else {
                    tint = AppColors.secondary(MaterialTheme.colors)
                }
                VMDImage(model, colorFilter = ColorFilter.tint(tint))
            }

            val textViewModel: VMDTextViewModelImpl? = placeholderSearch.placeholderTextViewModel
            // A null placeholder view model leaves the row with at most the icon, and if both are
            // absent the row is empty.
            if (textViewModel != null) {
                VMDText(textViewModel, style = textStyle)
            }
            }
    }
}
