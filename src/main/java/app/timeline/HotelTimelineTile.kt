/*
 * Draws a hotel tile from a ProductTileViewModel as one padded column: the title and name as
 * emphasized headings, then any present text lines as footnotes, then the buttons. Each optional
 * part is skipped when its view model is null, so a tile without rooms or a website simply shows
 * fewer rows. The map and rooms buttons share an icon-and-text layout, while the website button
 * shows its text alone.
 */
package app.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.ProductTileViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/**
 * The hotel tile (ProductTileViewModel): its title, name, nights, address, booking number, stay dates, and its map,
 * rooms and website buttons. Written: the first commit's SideSheetEdgeHelper.HotelTimelineTile is nowhere (only the
 * parked, decompiled app/certificate/DispatchingContent.java calls it).
 */
@Suppress("UNCHECKED_CAST") // the map and rooms buttons show a text and an icon, the website button a text
@Composable
fun HotelTimelineTile(tile: ProductTileViewModel) {
    // Read once from the current Material colours, so every styled line in the tile uses the same
    // theme colour.
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        tile.title?.let { VMDText(it, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510)) }
        tile.name?.let { VMDText(it, style = textStyle(TextStyleKey.TITLE2, textColor, FontWeight.W510)) }
        // listOfNotNull drops missing lines and keeps this order; for HotelTileViewModelImpl that
        // is nights, address, booking number, the stay-dates caption, then the date range.
        listOfNotNull(tile.footerText, tile.headerText, tile.summaryText, tile.caption, tile.subtitleText)
            .forEach { VMDText(it, style = textStyle(TextStyleKey.FOOTNOTE, textColor)) }
        // Both buttons are drawn as icon plus text, which relies on their content being
        // VMDTextImagePairContent.
        listOfNotNull(tile.primaryButton, tile.secondaryButton).forEach { button ->
            VMDButton(Modifier.padding(top = 8.dp), button as VMDButtonViewModel<VMDTextImagePairContent>) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The icon is fixed at 16 dp, with 8 dp between it and the label.
                    LocalImage(it.image, Modifier.size(16.dp))
                    Text(it.text, style = textStyle(TextStyleKey.BODY, textColor))
                }
            }
        }
        (tile.tertiaryButton as VMDButtonViewModel<VMDTextContent>?)?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
    }
}
