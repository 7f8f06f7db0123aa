package app.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import app.typography.AppColors
import app.ui3.LocalAppTheme
import app.viewmodels.AccessibleImageContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage

// Button content: the image, tinted with a color taken from the current theme
val VmdImageContent: @Composable RowScope.(AccessibleImageContent) -> Unit = { imageContent ->
    LocalImage(
        imageContent.image,
        colorFilter = ColorFilter.tint(AppColors.typography(LocalAppTheme.current)),
    )
}
