/*
 * Lays out the consent sheet as one centred column on the theme's surface colour: a transparent
 * handle, the secondary button at the trailing edge, the title, the message and the full-width
 * tinted button. Each text and button is drawn from a property of the ConsentSheetViewModel, so
 * the view model supplies the content and handles the taps, and the screen keeps no state of its
 * own.
 */
package app.voip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.button.renderDefaultButton
import app.ui.button.renderTintedButton
import app.ui.sheet.SheetHandle
import app.ui.theme.AppTheme
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The VoIP consent sheet (route "VoipConsentSheet"; written: the first commit holds no composable for it), drawn with
 * the first commit's sheet handle and buttons: close, the functional-consent title and message, and the accept button.
 */
@Composable
fun VoipConsentSheetScreen(viewModel: ConsentSheetViewModel) = AppTheme(false) {
    // The navigation bar padding comes before the background, so the coloured surface stops above
    // the bar inset, while the later 16dp padding stays inside the coloured area.
    Column(
        Modifier.navigationBarsPadding().fillMaxWidth().background(AppColors.surface(LocalAppTheme.current)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetHandle(Color.Transparent)
        // Aligning to End overrides the column's centring for this button alone, pushing it to the
        // trailing edge.
        renderDefaultButton(viewModel.secondaryButton, Modifier.align(Alignment.End))
        Spacer(Modifier.height(12.dp))
        VMDText(
            modifier = Modifier.semantics { heading() },
            viewModel = viewModel.title,
            style = textStyle(TextStyleKey.DISPLAY_XXS, AppColors.textPrimary(LocalAppTheme.current), FontWeight.W510),
        )
        Spacer(Modifier.height(16.dp))
        VMDText(viewModel = viewModel.message, style = textStyle(TextStyleKey.TEXT_MD, AppColors.textSecondary(LocalAppTheme.current)))
        Spacer(Modifier.height(24.dp))
        // The button fills the column width less the 16dp padding on each side.
        renderTintedButton(viewModel.button, Modifier.fillMaxWidth())
    }
}
