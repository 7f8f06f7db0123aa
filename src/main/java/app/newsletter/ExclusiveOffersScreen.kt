/*
 * Draws the exclusive-offers sheet pinned to the bottom of the screen, taking every part from the
 * sheet view model the caller passes in. ExclusiveOffersScreen stacks those parts in one padded
 * column on the default background. SheetButton draws both the close button and the registration
 * button, choosing an image or a text label from the content each button holds.
 */
package app.newsletter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The exclusive-offers sheet over the app (written: the first commit's `AppUtils.ExclusiveOffersScreen` is nowhere): the
 * close button, the image, the title, the text and the registration button, at the bottom of the screen.
 */
@Composable
fun ExclusiveOffersScreen(viewModel: NewsletterPreferencesViewModel) {
    // The caller must pass an ExclusiveOffersBottomSheetViewModel: the interface type exposes none
    // of the sheet's parts, and any other implementation makes this cast throw.
    val sheet = viewModel as ExclusiveOffersBottomSheetViewModel
    // BottomCenter alignment inside a full-size box keeps the column on the bottom edge, however
    // tall its content grows.
    Box(Modifier.fillMaxSize(), Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(AppColors.defaultBackground(MaterialTheme.colors)).padding(16.dp)) {
            // Aligned to the column's end, the close button sits in the top corner on the trailing
            // side.
            SheetButton(Modifier.size(40.dp).align(Alignment.End), sheet.dismissButton)
            VMDImage(sheet.image, Modifier.fillMaxWidth())
            VMDText(sheet.title, style = MaterialTheme.typography.h6)
            VMDText(sheet.text, style = MaterialTheme.typography.body1)
            // The top padding separates the registration button from the body text above it.
            SheetButton(Modifier.fillMaxWidth().padding(top = 16.dp), sheet.actionButton)
        }
    }
}

/** A button of text or of an image, as its content says. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SheetButton(modifier: Modifier, button: VMDButtonViewModel<*>) =
    VMDButton(modifier, button as VMDButtonViewModel<VMDContent>) {
        // Content that is neither an image nor text draws nothing inside the button. The unchecked
        // cast above only widens the button's content type so it can be matched here.
        when (it) {
            is VMDImageContent -> LocalImage(it.image, contentDescription = it.accessibilityLabel)
            is VMDTextContent -> Text(it.text)
        }
    }
