package app.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import app.typography.AppColors
import app.ui3.LocalAppTheme
import app.viewmodels.AccessibleImageContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource

// Button content: the painted image, vertically centered in the row and tinted with a theme color
val VmdPainterContent: @Composable RowScope.(AccessibleImageContent) -> Unit = { buttonContent ->
    Image(
        painter = painterResource(buttonContent.image),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterVertically),
        colorFilter = ColorFilter.tint(AppColors.typography(LocalAppTheme.current)),
    )
}
