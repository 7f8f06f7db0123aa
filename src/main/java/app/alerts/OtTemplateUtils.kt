package app.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.components2.ButtonPanelViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The trip card of the first commit's OtTemplateUtils (the rest of that object is still parked, in
 * src/parked/java/app/alerts/OtTemplateUtils.kt).
 */
object OtTemplateUtils {

    /**
     * One trip of the Trips tab: the trip's picture, destination, booking number and dates; a tap opens the trip
     * (the card's open button), the corner button its more actions.
     */
    @Composable
    fun renderTripCard(tripCardViewModel: ButtonPanelViewModel) {
        val trip = tripCardViewModel.observeAsState()
        val tripInfo = trip.value.header.observeAsState()
        val textColor = AppColors.textPrimary(MaterialTheme.colors)
        // padding comes before clip and clickable, so the horizontal margin stays outside the
        // rounded card and does not respond to taps. The ripple is clipped to the 19 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(19.dp))
                .background(AppColors.cardBackground(MaterialTheme.colors), RectangleShape)
                .clickable { trip.value.confirmButton.actionBlock() }
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VMDImage(
                    viewModel = tripInfo.value.icon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .height(170.dp)
                        .clip(RoundedCornerShape(15.dp)),
                    contentScale = ContentScale.Crop
                )
                // The trip's details (destination, booking number), then its dates.
                VMDText(tripInfo.value.title, style = textStyle(TextStyleKey.TITLE3, textColor, FontWeight.W510))
                VMDText(tripInfo.value.description, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
                Spacer(Modifier.height(16.dp))
                VMDText(tripInfo.value.subtitle, style = textStyle(TextStyleKey.BODY, textColor))
                Spacer(Modifier.height(24.dp))
            }
            // Declared after the Column, so this button is drawn above the image in the top-end
            // corner. Its circle is 30% black.
            @Suppress("UNCHECKED_CAST")
            VMDButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.3f), RectangleShape),
                viewModel = trip.value.cancelButton as VMDButtonViewModel<VMDImageContent>
            ) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        }
    }
}
