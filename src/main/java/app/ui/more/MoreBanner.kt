/*
 * Draws the More screen's banner from the view model's current snackbar value, pinned to the top
 * centre of the enclosing box.
 */
package app.ui.more

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.more.ScreenViewModel
import app.ui.button.BannerContainer
import app.ui.modifier.insetsPadding
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

// Out of MoreComposables.kt: the banner over the More list (the view model's snackbar card).
@Composable
fun BoxScope.MoreBanner(moreViewModel: ScreenViewModel) {
        // The status-bar inset comes before the 16dp padding, so the margin is added below the
        // status bar, and align needs the BoxScope receiver.
        BannerContainer(
            banner = moreViewModel.observeAsState().value.snackbar,
            modifier = Modifier.align(Alignment.TopCenter).insetsPadding().padding(16.dp)
        )
}
