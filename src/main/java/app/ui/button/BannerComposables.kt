/*
 * Animates a nullable banner in and out and draws it. BannerContainer passes the banner and its
 * enter and exit transitions to AnimatedNullableVisibility, which calls BannerContent with the
 * non-null banner. BannerContent takes five colors from the banner's SnackbarType and passes them,
 * with the banner, to BannerBody inside a full-width surface with 18dp rounded corners.
 */
package app.ui.button

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.components3.CardState
import app.components3.SnackbarType

@Composable
fun BannerContainer(
    banner: CardState?,
    modifier: Modifier
) {
    // Maps the banner's full height to its negative, so the banner enters from above its own top
    // edge. A 120 px tall banner starts at -120 and slides to 0 while fading up from 30% alpha.
    // Remembering the lambda keeps one instance across recompositions.
    val initialOffsetY = remember { { fullHeight: Int -> -fullHeight } }
    AnimatedNullableVisibility(
        modifier,
        banner,
        slideInVertically(initialOffsetY = initialOffsetY) + fadeIn(initialAlpha = 0.3f),
        slideOutVertically() + fadeOut()
    ) { banner ->
        BannerContent(banner)
    }
}

@Composable
fun BannerContent(banner: CardState) {
    val type = banner.type

    // Colors depend on the banner type; information banners also follow the light/dark theme.
    val backgroundColor = when (type) {
        SnackbarType.ERROR -> AppColors.errorBackground(MaterialTheme.colors)
        SnackbarType.INFORMATION -> AppColors.accent(MaterialTheme.colors)
        SnackbarType.INFORMATION_ON_DARK_CONTENT -> Color.White
    }
    val contentColor = when (type) {
        SnackbarType.ERROR -> Color.White
        SnackbarType.INFORMATION -> AppColors.onAccent(MaterialTheme.colors)
        SnackbarType.INFORMATION_ON_DARK_CONTENT -> AppColors.contentOnLight
    }
    val closeButtonBackgroundColor = when (type) {
        SnackbarType.ERROR -> Color.White
        SnackbarType.INFORMATION ->
            if (MaterialTheme.colors.isLight) AppColors.secondaryLight else AppColors.secondaryDark
        SnackbarType.INFORMATION_ON_DARK_CONTENT -> AppColors.contentOnLight
    }
    // Information banners reuse their own background color for the action, so the action matches
    // the banner fill.
    val actionColor = when (type) {
        SnackbarType.ERROR -> AppColors.errorAction
        SnackbarType.INFORMATION -> backgroundColor
        SnackbarType.INFORMATION_ON_DARK_CONTENT -> AppColors.actionOnLight
    }
    val iconColor = when (type) {
        SnackbarType.ERROR -> Color.White
        SnackbarType.INFORMATION ->
            if (MaterialTheme.colors.isLight) AppColors.iconLight else AppColors.iconDark
        SnackbarType.INFORMATION_ON_DARK_CONTENT -> AppColors.secondaryLight
    }

    // Fills the available width whatever modifier is given to BannerContainer, because that
    // modifier only reaches the animated wrapper.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = backgroundColor
    ) {
        BannerBody(banner, contentColor, iconColor, closeButtonBackgroundColor, actionColor)
    }
}
