package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.content.EntertainmentContent
import app.content.ProgressViewModel
import app.timeline.InflightEntertainmentViewModel
import app.typography.AppTheme
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.backgroundPrimary
import app.typography.backgroundSecondary
import app.typography.textPrimary
import app.typography.textSecondary
import app.typography.textStyle
import app.ui.button.RenderActionButton
import app.ui.button.RenderStyledButton
import app.ui.modifier.sheetContainer
import app.ui.sheet.SheetHandle
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.Network.m_2
import com.lansano.otpublishers.headless.UI.extensions.a_2
import com.lansano.otpublishers.headless.UI.extensions.f_2
import com.lansano.otpublishers.headless.UI.extensions.g_2
import com.lansano.otpublishers.headless.UI.extensions.h_2

@Composable
fun EntertainmentDetailsScreen(entertainmentDetailsViewModel: ProgressViewModel) {
    // Reading through the delegate recomposes this screen whenever the observed view model emits a
    // new value.
    val viewModel by entertainmentDetailsViewModel.observeAsState()
    AppTheme(false) {
        DetailsContent(viewModel)
    }
}

@Composable
fun DetailsHeader(entertainmentContent: EntertainmentContent) {
    // This value sets the card padding, the gap between icon and text, and part of the button
    // indent.
    val contentSpacing = 18.dp
    val iconSize = 21.dp
    Column(
        modifier = h_2.h(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp))
            .background(LocalAppTheme.current.backgroundSecondary)
            .padding(contentSpacing),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VMDImage(
                viewModel = entertainmentContent.leftIcon,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(LocalAppTheme.current.textPrimary)
            )
            VMDText(
                viewModel = entertainmentContent.text,
                style = textStyle(TextStyleKey.TEXT_SM, LocalAppTheme.current.textSecondary)
            )
        }
        // With no button the card holds only the icon row, and the 16 dp spacing adds no extra
        // gap.
        entertainmentContent.button?.let {
            // The indent is iconSize + contentSpacing (21 + 18 = 39 dp), so changing either value
            // also moves the button.
            RenderStyledButton(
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
    // The cast throws ClassCastException unless the caller passes an
    // InflightEntertainmentViewModel; the broader parameter type does not enforce this.
    val entertainmentInflightViewModel = progressViewModel as InflightEntertainmentViewModel
    // The sheet never gets shorter than 538 dp, even when the list has few items.
    Box(
        Modifier
            .sheetContainer()
            .heightIn(538.dp, f_2.z() - g_2.G())
            .background(LocalAppTheme.current.backgroundPrimary)
            .padding(horizontal = m_2.s())
            .padding(bottom = 16.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            a_2.h(8.dp)
            SheetHandle(Color.Transparent)
            // This overrides the column's centered alignment and pushes only the action button to
            // the end edge.
            RenderActionButton(
                entertainmentInflightViewModel.actionButton,
                Modifier.align(Alignment.End)
            )
            a_2.h(12.dp)
            // Marking the title as a heading lets accessibility services navigate to it as a
            // section start.
            VMDText(
                modifier = Modifier.semantics { heading() },
                viewModel = entertainmentInflightViewModel.titleText,
                style = textStyle(
                    TextStyleKey.DISPLAY_XXS,
                    LocalAppTheme.current.textPrimary,
                    FontWeight.W510
                )
            )
            a_2.h(28.dp)
            VMDText(
                viewModel = entertainmentInflightViewModel.descriptionText,
                style = textStyle(TextStyleKey.TEXT_MD, LocalAppTheme.current.textSecondary)
            )
            a_2.h(24.dp)
            // Every list item is drawn as a DetailsHeader card, with 16 dp between cards.
            VMDLazyColumn(
                viewModel = entertainmentInflightViewModel.itemsList,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) { DetailsHeader(it) }
        }
    }
}
