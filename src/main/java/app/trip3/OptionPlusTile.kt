/*
 * Draws an Option Plus view model as a padded column of three texts followed by optional parts.
 * The add button appears when a primary action exists, the added-state text when text-and-image
 * content exists, and the know-more button when a secondary action exists. Each optional part is
 * drawn only when its value is non-null, so the tile shows whichever of them the view model
 * supplies.
 */
package app.trip3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.OptionPlusViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The Option Plus tile (no first-commit composable is readable): title, subtitle, description, then either the add
 * button or the added state and its know-more button.
 */
@Suppress("UNCHECKED_CAST") // the add button is a text button, know-more a text-and-image one
@Composable
internal fun OptionPlusTile(tile: OptionPlusViewModel) {
    // A theme-dependent primary color shared by every text in the tile.
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    // The 16 dp padding wraps the whole column, and each button adds 8 dp more above itself.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The title, subtitle and description are always drawn, going from emphasized caption down
        // to footnote.
        VMDText(tile.title, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
        VMDText(tile.subtitle, style = textStyle(TextStyleKey.BODY, textColor))
        VMDText(tile.description, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
        (tile.primaryAction as VMDButtonViewModel<VMDTextContent>?)?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
        // Only the text of this content is shown; its image is not drawn here.
        tile.textImageContent?.let { Text(it.text, style = textStyle(TextStyleKey.FOOTNOTE, textColor)) }
        (tile.secondaryAction as VMDButtonViewModel<VMDTextImagePairContent>?)?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
    }
}
