/*
 * Draws a dialog sheet that lists flex options as cards. showFlexOptionDetails is the entry point:
 * it observes the DialogViewModel as state, wraps the content in AppTheme, and hands the observed
 * value to showOptionDetailsList. That function casts it to OptionFlexTileViewModel and stacks a
 * handle, an action button, a title and a lazy list of FlexOptionContent items, each drawn by
 * showOptionCard. The JvmName annotation makes these top-level functions visible to Java under the
 * class name FlexOptionScreens.
 */
@file:JvmName("FlexOptionScreens")

package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.content.DialogViewModel
import app.content.FlexOptionContent
import app.timeline.OptionFlexTileViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.button.renderDefaultButton
import app.ui.button.renderOutlinedButton
import app.ui.horizontalScreenPadding
import app.ui.sheet.SheetHandle
import app.ui.theme.AppTheme
import theme.accent
import theme.cardBackground
import theme.textPrimary
import theme.textSecondary
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * Lays out the whole sheet from the tile view model. The argument must be an
 * OptionFlexTileViewModel, or the cast fails with a ClassCastException.
 */
@Composable
internal fun showOptionDetailsList(dialogViewModel: DialogViewModel) {
    // The dialog view model the route carries is the flex tile's (its factory's createDialogViewModel).
    val viewModel = dialogViewModel as OptionFlexTileViewModel
    // navigationBarsPadding comes before the height bounds and the background, so the inset lies
    // outside both. The 538dp minimum and the status-bar-based maximum apply only to the painted
    // surface. For example, an 800dp screen with a 24dp status bar caps the surface at 776dp.
    // Merging descendants makes the sheet a single accessibility node.
    Box(
        Modifier
            .navigationBarsPadding()
            // The sheet never grows taller than the screen minus the status bar
            .heightIn(min = 538.dp, max = LocalConfiguration.current.screenHeightDp.dp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(AppColors.surface(MaterialTheme.colors))
            .padding(horizontal = horizontalScreenPadding())
            .semantics(mergeDescendants = true) {}
    ) {
        // One 16dp spacing rule separates the header, the title and the list. Centering
        // horizontally is what centres the title.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header column fills the width, so align(Alignment.End) can push the action
            // button to the right edge below the handle.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                SheetHandle(Color.Transparent)
                // The action button is rendered from the tile view model's actionButton, at the
                // trailing edge of the header.
                renderDefaultButton(viewModel.actionButton, Modifier.align(Alignment.End))
            }
            // The title uses the DISPLAY_XXS style in the accent colour.
            VMDText(
                viewModel = viewModel.titleText,
                style = TextStyles.textStyle(
                    TextStyleKey.DISPLAY_XXS,
                    MaterialTheme.colors.accent,
                    FontWeight.W510,
                    0
                )
            )
            // Each element of contentList becomes one card. The 16dp bottom padding keeps the last
            // card off the bottom edge of the sheet, and spacedBy puts 16dp between cards.
            VMDLazyColumn(
                viewModel = viewModel.contentList,
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) { option ->
                showOptionCard(option)
            }
        }
    }
}

/**
 * Draws one option card from a FlexOptionContent: an icon with a title, then a description, then
 * an outlined button only when the content has one.
 */
@Composable
internal fun showOptionCard(content: FlexOptionContent) {
    // Clip comes before background so the card colour follows the 12dp rounded corners. In the
    // other order, the square background would show at the corners.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground)
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The icon and title sit 18dp apart and are centred vertically against each other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left icon is fixed at 16dp and tinted with the accent colour, the same colour as
            // the sheet title.
            VMDImage(
                content.leftIcon,
                Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.accent)
            )

            VMDText(
                viewModel = content.text,
                style = TextStyles.textStyle(
                    TextStyleKey.TEXT_LG,
                    MaterialTheme.colors.textPrimary,
                    FontWeight.W510,
                    0
                )
            )
        }
        // The description uses the smaller TEXT_MD style in the secondary colour, below the
        // brighter title.
        VMDText(
            viewModel = content.description,
            style = TextStyles.textStyle(
                TextStyleKey.TEXT_MD,
                MaterialTheme.colors.textSecondary,
                FontWeight.W510,
                0
            )
        )

        // A null button draws nothing, so the card ends at the description. Otherwise the button
        // is aligned to the start edge.
        content.button?.let { renderOutlinedButton(it, Modifier.align(Alignment.Start)) }

    }
}

/**
 * Public entry point that turns a DialogViewModel into the rendered flex option sheet.
 */
@Composable
fun showFlexOptionDetails(flexOptionDetailsViewModel: DialogViewModel) {
    // The by delegate reads the observed state, so the value passed below is the latest one the
    // view model has published.
    val viewModel by flexOptionDetailsViewModel.observeAsState()
    AppTheme(false) {
        // The observed value is still typed as DialogViewModel, so the cast in
        // showOptionDetailsList decides whether the call succeeds.
        showOptionDetailsList(viewModel)
    }
}
