/*
 * Lays out the home header: the logo on the left, free space in the middle, and a round-ended
 * notification button on the right with an optional badge dot. One animated color backs both the
 * button and the badge's ring, and it is chosen by whether interactionState has left the very top
 * of the list.
 */
package app.home.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.home.content.HomeContent
import app.ui3.LocalAppTheme as LocalAppColors
import app.ui.button.backgroundPrimary
import app.ui.button.badgeBackground
import app.ui.button.headerScrolledBackground
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import app.ui.horizontalScreenPadding
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.lansano.otpublishers.headless.UI.extensions.C

/**
 * Header row with the logo image on the left and a round-ended button on the right. The button's
 * background follows how far interactionState has scrolled.
 */
@Composable
fun ImageButtonColumn(vmd: HomeContent, interactionState: LazyListState) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = horizontalScreenPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In dark theme the logo is drawn through a gray tint filter. In light theme the filter is
        // null and the image keeps its own colors.
        val tint = if (isDarkTheme()) ColorFilter.tint(Color.Gray) else null
        // Image size depends on the available width (breakpoint -> size)
        val imageSize = C(
            600.dp to DpSize(166.dp, 37.dp),
            0.dp to DpSize(144.dp, 32.dp)
        )
        VMDImage(
            viewModel = vmd.logo,
            modifier = Modifier.size(imageSize.width, imageSize.height),
            colorFilter = tint
        )

        // Weight 1 gives the spacer all leftover width, which pushes the button to the right edge.
        Spacer(Modifier.weight(1f))

        // derivedStateOf makes the header recompose only when this Boolean flips, not on every
        // scrolled pixel. For example, index 0 with offset 0 gives false, while index 0 with
        // offset 1, or index 2 with any offset, gives true.
        val isScrolled = remember {
            derivedStateOf {
                interactionState.firstVisibleItemIndex > 0 || interactionState.firstVisibleItemScrollOffset > 0
            }
        }

        Box {
            val targetColor = if (isScrolled.value) {
                LocalAppColors.current.headerScrolledBackground
            } else {
                LocalAppColors.current.backgroundPrimary
            }
            // Animates each change of target over 600 ms rather than jumping.
            val backgroundColor by animateColorAsState(targetColor, tween(600))
            val button by vmd.notificationButton.observeAsState()

            VMDButton(
                modifier = Modifier
                    .height(40.dp)
                    .clip(CircleShape)
                    .background(backgroundColor),
                viewModel = button
            ) { content ->
                Row { NotificationButtonContent(this, content) }
            }

            // The badge is declared after the button inside the Box, so it is drawn on top of it.
            if (button.content.hasBadge) {
                // Pinned top-end and shifted 2 dp right and 2 dp up to overlap the button's
                // corner. Its 2 dp border takes the button's animated background, so the ring
                // blends with the button while the color changes.
                Box(
                    Modifier
                        .offset(x = 2.dp, y = (-2).dp)
                        .align(Alignment.TopEnd)
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.badgeBackground)
                        .border(2.dp, backgroundColor, CircleShape)
                )
            }
        }
    }
}
