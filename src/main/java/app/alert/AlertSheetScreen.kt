/*
 * Shows one alert as a padded full-size column on the theme's default background: close button,
 * optional caption date, heading title, then body text, inside the alert's lifecycle view.
 */
package app.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alert.viewmodel.AlertViewModel
import app.alert.viewmodel.ContentContract
import app.newsletter.SheetButton
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * An alert's details (written: the first commit's `AlertSheetScreen` is nowhere): the close button, the publish date
 * when the alert shows it, the title and the text.
 */
@Composable
fun AlertSheetScreen(viewModel: ContentContract) {
    // Any contract other than AlertViewModel fails this cast with a ClassCastException.
    val alert = viewModel as AlertViewModel
    VMDLifecycleView(alert) {
        Column(Modifier.fillMaxSize().background(AppColors.defaultBackground(MaterialTheme.colors)).padding(16.dp)) {
            // Aligned to the column's end, so the 40dp close button sits at the right in
            // left-to-right layouts.
            SheetButton(Modifier.size(40.dp).align(Alignment.End), alert.closeButton)
            // A null date is left out entirely, so the title moves up to follow the close button.
            alert.publishDateText?.let { VMDText(it, style = MaterialTheme.typography.caption) }
            VMDText(alert.titleText, style = MaterialTheme.typography.h6)
            VMDText(alert.bodyText, style = MaterialTheme.typography.body1)
        }
    }
}
