/*
 * Draws a rounded, tinted card from the state of an InfoCardViewModel. The card shows an optional
 * icon, a fixed 40 dp gap, then the title, subtitle and detail text stacked 8 dp apart. Merged
 * semantics make accessibility services treat the whole card as one element.
 */
package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.content.InfoCardViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

// The first commit's UiHelpers.HotelCheckoutHeader, mended from decompiled Compose; the rest of UiHelpers.kt is
// parked in src/parked/java/app/compose/util/UiHelpers.kt. Its `hotel.HotelCheckoutViewModel` (nowhere) is the
// card its dispatcher casts to, InfoCardViewModel: its headline is the card's subtitle, its description the detail text.
@Composable
fun HotelCheckoutHeader(hotelCheckoutViewModel: InfoCardViewModel) {
    // Each branch below reads checkoutState.value, so the header shows whatever state the view
    // model holds when it is composed.
    val checkoutState = hotelCheckoutViewModel.observeAsState()
    // Modifier order matters here. clip comes before background, so the tint is rounded too.
    // padding comes last, so the content sits inside the tinted area.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp))
            .background(AppColors.tileBackground(MaterialTheme.colors))
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // A null icon draws no image, but the 40 dp spacer below still follows.
        checkoutState.value.icon?.let { VMDImage(it) }
        Spacer(Modifier.height(40.dp))
        // spacedBy places gaps only between children that are actually emitted, so a missing title
        // or subtitle leaves no extra gap.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            checkoutState.value.title?.let {
                VMDText(it, style = TextStyles.textStyle(TextStyleKey.TEXT_SM, AppColors.accent(MaterialTheme.colors), FontWeight.W510))
            }
            checkoutState.value.subtitle?.let {
                VMDText(it, style = TextStyles.textStyle(TextStyleKey.DISPLAY_SM, AppColors.textPrimary(MaterialTheme.colors)))
            }
            // detailText is required. The !! throws NullPointerException when the state has none,
            // whereas title and subtitle may be null.
            VMDText(checkoutState.value.detailText!!, style = TextStyles.textStyle(TextStyleKey.TEXT_MD, AppColors.textSecondary(MaterialTheme.colors)))
        }
    }
}
