/*
 * Draws a flight card. ContentLayout stacks the header, the designator and carrier card, the
 * flight name and a row of departure and arrival banners, and passes the one inverseThemeMode flag
 * to each. FlightViewText draws the name under a placeholder modifier whose highlight comes from
 * rememberAnimationSpec, a shimmer tinted from the theme's surface colour.
 */
package com.lansano.otpublishers.headless.Internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flight.FlightContent
import app.flight4.FlightBannerWithNote.showBanner
import app.flight4.FlightDesignatorCard.showDesignatorCard
import app.flight4.FlightDetailsHeader
import app.trip2.FocusAwareModifier
import app.typography.AppFontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.textPrimary
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer
import com.lansano.otpublishers.headless.UI.DataModels.placeholder

// The first commit's flight card (FlightViewText, ContentLayout, rememberAnimationSpec), moved out of the parked
// InternalUtils.kt, whose other parts stay parked.

@Composable
fun FlightViewText(
    text: String,
    inverseThemeMode: Boolean,
) {
    // The name stays on one line, and overflow Visible lets a long name draw past the text's
    // bounds instead of ending in an ellipsis.
    Text(
        text = text,
        modifier = FocusAwareModifier.siAwareModifier(
            Modifier.placeholder(inverseThemeMode, rememberAnimationSpec()),
            "flightViewName"
        ),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = TextStyle(
            color = MaterialTheme.colors.textPrimary,
            fontSize = TextStyles.textSize(TextStyleKey.DISPLAY_XS).sp,
            fontWeight = TextStyles.fontWeight(AppFontWeight.W510),
        ),
    )
}

@Composable
fun ContentLayout(
    viewModel: FlightContent,
    modifier: Modifier = Modifier,
    inverseThemeMode: Boolean = false
) {
    // The 16dp padding comes after the caller's modifier, so it insets the content inside whatever
    // size or background the caller set.
    Column(modifier.padding(16.dp)) {
        FlightDetailsHeader(
            viewModel.header,
            inverseThemeMode
        )
        // The gaps between rows are 8dp, then 6dp before the name, then 8dp before the banners.
        Spacer(Modifier.height(8.dp))
        showDesignatorCard(
            viewModel.flightDesignatorAndCarrier,
            inverseThemeMode
        )
        Spacer(Modifier.height(6.dp))
        FlightViewText(
            text = viewModel.flightName,
            inverseThemeMode = inverseThemeMode
        )
        Spacer(Modifier.height(8.dp))
        // Departure comes first, then arrival, side by side with 12dp between them.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            showBanner(viewModel.departure, inverseThemeMode)
            showBanner(viewModel.arrival, inverseThemeMode)
        }
    }
}

/**
 * This reads MaterialTheme, so it must run in composition, and it builds a new highlight on each
 * call.
 */
@Composable
fun rememberAnimationSpec(): PlaceholderHighlight {
    // The timing is the library's default shimmer. The highlight is the surface colour at 75%
    // alpha, and 0.6f is the shimmer's progressForMaxAlpha.
    val animationSpec = PlaceholderDefaults.shimmerAnimationSpec
    val highlightColor = MaterialTheme.colors.surface.copy(alpha = 0.75f)
    return PlaceholderHighlight.shimmer(highlightColor, animationSpec, 0.6f)
}

