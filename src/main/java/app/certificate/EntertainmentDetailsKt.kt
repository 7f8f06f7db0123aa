/*
 * Renders an in-flight entertainment details sheet with Jetpack Compose from a declarative view
 * model. EntertainmentDetailsScreen observes a ProgressViewModel as state and passes the current
 * value to DetailsContent inside AppTheme. DetailsContent casts that value to
 * InflightEntertainmentViewModel and stacks a sheet handle, an action button, a title, a
 * description and a lazy list. DetailsHeader draws each list item as a rounded card holding an
 * icon, a text and an optional button.
 */
@file:JvmName("EntertainmentDetailsKt")

package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.content.EntertainmentContent
import app.content.ProgressViewModel
import app.timeline.InflightEntertainmentViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.button.renderDefaultButton
import app.ui.button.renderStyledButton
import app.ui.sheet.SheetHandle
import app.ui.theme.AppTheme
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
fun EntertainmentDetailsScreen(entertainmentDetailsViewModel: ProgressViewModel) {
    // The view model is read through the observed-state delegate, so DetailsContent always gets
    // the current observed value.
    val viewModel by entertainmentDetailsViewModel.observeAsState()
    AppTheme(false) {
        DetailsContent(viewModel)
    }
}

@Composable
fun DetailsHeader(entertainmentContent: EntertainmentContent) {
    // One spacing value serves as the card's inner padding, the gap between icon and text, and
    // part of the button's indent, so changing it shifts all three together.
    val contentSpacing = 18.dp
    val iconSize = 21.dp
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(AppColors.backgroundSecondary(LocalAppTheme.current))
            .padding(contentSpacing),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The icon and text share a row centred vertically, so a multi-line text keeps the icon at
        // its middle.
        Row(
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VMDImage(
                viewModel = entertainmentContent.leftIcon,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(AppColors.textPrimary(LocalAppTheme.current))
            )
            VMDText(
                viewModel = entertainmentContent.text,
                style = textStyle(TextStyleKey.TEXT_SM, AppColors.textSecondary(LocalAppTheme.current))
            )
        }
        // When button is null nothing is emitted, and the column adds no 16 dp gap after the row.
        entertainmentContent.button?.let {
            // The indent is iconSize plus contentSpacing, 21 + 18 = 39 dp, which is where the text
            // starts inside the row.
            renderStyledButton(
                viewModel = it,
                modifier = Modifier
                    .align(Alignment.Start)
                    // Lines the button up with the text that follows the icon
                    .padding(start = iconSize + contentSpacing)
            )
        }
    }
}

@Composable
fun DetailsContent(progressViewModel: ProgressViewModel) {
    // This cast is unchecked, so any other ProgressViewModel subtype throws ClassCastException
    // here.
    val entertainmentInflightViewModel = progressViewModel as InflightEntertainmentViewModel
    // Padding comes after background in the chain, so the surface colour also fills the 16 dp side
    // and bottom margins.
    Box(
        Modifier
            .navigationBarsPadding()
            // At most the screen's height less the status bar's
            .heightIn(538.dp, LocalConfiguration.current.screenHeightDp.dp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(AppColors.surface(LocalAppTheme.current))
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(8.dp))
            SheetHandle(Color.Transparent)
            // The action button is pushed to the trailing edge, while the rest of the column stays
            // centred.
            renderDefaultButton(
                entertainmentInflightViewModel.actionButton,
                Modifier.align(Alignment.End)
            )
            Spacer(Modifier.height(12.dp))
            // The heading semantics let accessibility services treat the title as a heading and
            // navigate to it.
            VMDText(
                modifier = Modifier.semantics { heading() },
                viewModel = entertainmentInflightViewModel.titleText,
                style = textStyle(
                    TextStyleKey.DISPLAY_XXS,
                    AppColors.textPrimary(LocalAppTheme.current),
                    FontWeight.W510
                )
            )
            Spacer(Modifier.height(28.dp))
            VMDText(
                viewModel = entertainmentInflightViewModel.descriptionText,
                style = textStyle(TextStyleKey.TEXT_MD, AppColors.textSecondary(LocalAppTheme.current))
            )
            Spacer(Modifier.height(24.dp))
            // Each element of itemsList is rendered through DetailsHeader, with a 16 dp gap
            // between cards.
            VMDLazyColumn(
                viewModel = entertainmentInflightViewModel.itemsList,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) { DetailsHeader(it) }
        }
    }
}
