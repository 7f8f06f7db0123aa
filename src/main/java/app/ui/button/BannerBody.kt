package app.ui.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components3.CardState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import ui.animation.AnimatedVisibilityContent

/**
 * The snackbar card's row, which the first commit's BannerContent calls and does not hold: the card's icon, its title
 * and text, its action button if it has one, and its close button (running the card's close).
 */
@Composable
fun BannerBody(banner: CardState, contentColor: Color, iconColor: Color, closeButtonBackgroundColor: Color, actionColor: Color) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        LocalImage(banner.icon, Modifier.size(24.dp), colorFilter = ColorFilter.tint(iconColor))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(banner.title, color = contentColor, fontWeight = FontWeight.Bold)
            Text(banner.description, color = contentColor)
            banner.button?.let { b -> Text((b.content as? VMDTextContent)?.text.orEmpty(), Modifier.clickable { b.actionBlock() }, actionColor) }
        }
        VMDButton(Modifier.size(32.dp).background(closeButtonBackgroundColor, CircleShape), banner.imageButton) {
            LocalImage(it.image, Modifier.size(16.dp), contentDescription = it.accessibilityLabel, colorFilter = ColorFilter.tint(actionColor))
        }
    }
}

/**
 * AnimatedVisibility over a nullable value (the first commit's obfuscated `UIProperty.b`): shown while [value] is not
 * null; while it leaves, its content keeps drawing the last value.
 */
@Composable
fun <T : Any> AnimatedNullableVisibility(
    modifier: Modifier, value: T?, enter: EnterTransition, exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.(T) -> Unit
) {
    val last = remember { mutableStateOf<T?>(null) }
    if (value != null) last.value = value
    // The content is the first commit's AnimatedVisibilityContent (its kept value cleared once hidden).
    AnimatedVisibility(value != null, modifier, enter, exit) { AnimatedVisibilityContent(last, value != null, content)(this) }
}
