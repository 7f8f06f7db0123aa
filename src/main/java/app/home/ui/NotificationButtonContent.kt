package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import app.localization.installedI18n
import app.components3.ImageBadgeContent
import app.strings.StringKey
import theme.iconTint

/**
 * Draws the badge image, described for screen readers by the notification center title; the title shows beside it too, as
 * the art is a placeholder.
 */
val NotificationButtonContent: @Composable RowScope.(ImageBadgeContent) -> Unit = { imageBadge ->
    val title = installedI18n?.get(StringKey.NOTIFICATION_CENTER_TITLE)
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Fixed at 16dp and centered in the button's 40dp square, tinted with the theme icon color.
        Image(
            modifier = Modifier.align(Alignment.Center)
                .size(16.dp),
            painter = painterResource(imageBadge.image),
            contentDescription = title,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint)
        )
    }
    title?.let { Text(it, Modifier.align(Alignment.CenterVertically).padding(end = 16.dp)) }
}
