/*
 * Renders a user's avatar and name. NameIconRow observes a UserNameViewModel and shows either the
 * avatar image or, through ViewModelText, the initials in a filled 32dp circle, followed by the
 * full name in the accent color. A failed image load sets a remembered flag that swaps the image
 * for the initials.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import androidx.compose.ui.draw.clip
import app.typography.AppColors
import app.typography.TextStyles
import app.typography.TextStyleKey
import app.typography.FontWeight
import app.viewmodels.UserNameViewModel

@Composable
fun ViewModelText(impl: VMDTextViewModelImpl) {
    // Clipping before the background makes the fill a circle, and the size then fixes both at
    // 32dp.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(AppColors.accentMuted(MaterialTheme.colors))
            .size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        VMDText(
            viewModel = impl,
            style = TextStyles.textStyle(TextStyleKey.TEXT_XS, Color.White, FontWeight.W400)
                .copy(fontSize = 13.sp)
        )
    }
}

@Composable
fun NameIconRow(
    modifier: Modifier = Modifier,
    textStyleKey: TextStyleKey = TextStyleKey.TEXT_SM,
    nameIconViewModel: UserNameViewModel
) {
    // Each emitted state triggers recomposition, so the avatar, initials and name stay current.
    val state = nameIconViewModel.observeAsState()

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val avatar = state.value.avatar
        // Without an avatar the initials are shown straight away, and no image load is attempted.
        if (avatar != null) {
            // Flag handed to the image callback; once set, the initials are shown instead of the image.
            val showInitials = remember(avatar) { mutableStateOf(false) }
            if (!showInitials.value) {
                // The callback is remembered, so recompositions reuse one instance. The flag is
                // keyed on the avatar, so a new avatar starts a fresh image load.
                VMDImage(
                    avatar,
                    Modifier.clip(CircleShape).size(32.dp),
                    onState = remember(showInitials) { { if (it == VMDImageState.ERROR) showInitials.value = true } }
                )
            } else {
                ViewModelText(impl = state.value.initialsText)
            }
        } else {
            ViewModelText(impl = state.value.initialsText)
        }

        // The name follows the avatar or initials with an 8dp start gap, styled with the caller's
        // text style key.
        VMDText(
            modifier = Modifier.padding(start = 8.dp),
            viewModel = state.value.fullNameText,
            style = TextStyles.textStyle(
                textStyleKey,
                AppColors.accent(MaterialTheme.colors),
                FontWeight.W590
            )
        )
    }
}
