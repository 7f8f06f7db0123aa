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

// Parked out of MoreComposables.kt: the account-profile banner over the More list waits for BannerContainer and
// the view model's banner state.
@Composable
fun BoxScope.MoreBanner(moreViewModel: ScreenViewModel) {
        // Declared after the list, so the banner draws over the top of it.
        BannerContainer(
            cardState = moreViewModel.accountProfileBanner,
            modifier = Modifier.align(Alignment.TopCenter).insetsPadding().padding(16.dp)
        )
}
