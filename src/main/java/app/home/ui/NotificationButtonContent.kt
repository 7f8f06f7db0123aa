package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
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
 * Draws only the badge image; the notification center title gives screen readers a description.
 */
val NotificationButtonContent: @Composable RowScope.(ImageBadgeContent) -> Unit = { imageBadge ->
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Fixed at 16dp and centered in a full-size box, tinted with the theme icon color.
        Image(
            modifier = Modifier.align(Alignment.Center)
                .size(16.dp),
            painter = painterResource(imageBadge.image),
            contentDescription = installedI18n?.get(StringKey.NOTIFICATION_CENTER_TITLE),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint)
        )
    }
}
