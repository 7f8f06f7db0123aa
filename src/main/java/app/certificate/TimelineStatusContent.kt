/*
 * Draws a download status pill that fills its row. It has a 12 dp rounded background and a
 * half-transparent border, and can hold a progress spinner, a tinted image and single-line text.
 * The content's style supplies the background, border and content colors, so the spinner, icon and
 * text always share one tint. Each part appears only when its value is present.
 */
package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.TextAutoSize
import app.download.DownloadDocumentContent
import app.style.backgroundColor
import app.style.borderColor
import app.style.contentColor
import app.text.TextBlock
import app.typography.AppFontWeight
import app.typography.TextStyleKey
import app.typography.createTextStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDCircularProgressIndicator

/**
 * The destructuring binds by position through DownloadDocumentContent's component functions, so
 * the names text, image, progress and style hold only as long as that order matches.
 */
internal val TimelineStatusContent: @Composable RowScope.(DownloadDocumentContent) -> Unit =
    { (text, image, progress, style) ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(style.backgroundColor(), RoundedCornerShape(12.dp))
                .border(1.dp, style.borderColor().copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spinner shows only when progress is non-null and always comes before any icon or
            // text. It gets the progress value, the content color and 2 dp.
            progress?.let {
                VMDCircularProgressIndicator(
                    Modifier.size(20.dp),
                    it,
                    style.contentColor(),
                    2.dp
                )
            }
            // The whole image-and-text group, including its spacer, is skipped when there is no
            // image and the text is empty. A progress-only state then shows just the spinner with
            // no trailing gap.
            if (image != null || text.length > 0) {
                image?.let {
                    LocalImage(
                        it,
                        colorFilter = ColorFilter.tint(style.contentColor())
                    )
                }
                // The spacer is added whenever the group renders. With an image but empty text,
                // the image keeps an 8 dp gap after it. With text but no image, the text starts 8
                // dp after the spinner or the padding.
                Spacer(modifier = Modifier.width(8.dp))
                // Text is held to one line and gets TextAutoSize bounds of 11 sp and 16 sp, in the
                // TEXT_MD style at weight W510.
                if (text.length > 0) {
                    TextBlock(
                        text,
                        TextAutoSize(11.sp, 16.sp),
                        maxLines = 1,
                        style = createTextStyle(TextStyleKey.TEXT_MD, style.contentColor(), AppFontWeight.W510)
                    )
                }
            }
        }
    }
