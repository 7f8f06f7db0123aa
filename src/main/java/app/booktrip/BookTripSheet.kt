/*
 * Draws a sheet from the More tab's view model: a header row with the title text and the close
 * button showing its image, then a lazily composed list of the trip links.
 */
package app.booktrip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.more.MoreViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The book-a-trip sheet: its title, its close button and one row a link (icon and title). */
@Composable
fun BookTripSheet(viewModel: MoreViewModel) = Column {
    Row {
        VMDText(viewModel.bookTripText)
        VMDButton(viewModel = viewModel.closeButton) { LocalImage(it.image) }
    }
    // Each link's content is a button that draws its own image and text side by side in a row.
    VMDLazyColumn(viewModel.tripList) { link ->
        VMDButton(viewModel = link.content) { Row { LocalImage(it.image); Text(it.text) } }
    }
}
