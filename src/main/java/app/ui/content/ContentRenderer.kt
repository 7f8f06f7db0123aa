/*
 * Provides composable lambdas that render a VMDTextContent's text as a Material Text. The button
 * variants run in a BoxScope and the switch variants in a RowScope. Each lambda reads
 * LocalAppTheme.current while composing and uses it to pick the label color, so the color follows
 * whichever theme is current where the lambda runs. Every variant uses the TEXT_MD style key.
 */
package app.ui.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import app.ui3.LocalAppTheme
import app.typography.AppColors
import app.typography.buttonLabel
import app.typography.switchLabel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles

object ContentRenderer {
    /**
     * Button label: padded 6 dp inside the button's box and colored with the theme's button label
     * color.
     */
    @JvmField
    val BUTTON_CONTENT: @Composable BoxScope.(VMDTextContent) -> Unit = { content ->
        Text(
            text = content.text,
            modifier = Modifier.padding(6.dp),
            style = TextStyles.style(TextStyleKey.TEXT_MD, AppColors.buttonLabel(LocalAppTheme.current)),
        )
    }
    /**
     * Same body as BUTTON_CONTENT.
     */
    @JvmField
    val BUTTON_CONTENT_ALT: @Composable BoxScope.(VMDTextContent) -> Unit = { content ->
        Text(
            text = content.text,
            modifier = Modifier.padding(6.dp),
            style = TextStyles.style(TextStyleKey.TEXT_MD, AppColors.buttonLabel(LocalAppTheme.current)),
        )
    }
    /**
     * Switch label: not padded, colored with the theme's switch label color and set in weight
     * W510.
     */
    @JvmField
    val SWITCH_CONTENT: @Composable RowScope.(VMDTextContent) -> Unit = { content ->
        Text(
            text = content.text,
            style =
                TextStyles.style(
                    TextStyleKey.TEXT_MD,
                    AppColors.switchLabel(LocalAppTheme.current),
                    FontWeight.W510,
                ),
        )
    }
    /**
     * Same body as SWITCH_CONTENT.
     */
    @JvmField
    val SWITCH_CONTENT_ALT: @Composable RowScope.(VMDTextContent) -> Unit = { content ->
        Text(
            text = content.text,
            style =
                TextStyles.style(
                    TextStyleKey.TEXT_MD,
                    AppColors.switchLabel(LocalAppTheme.current),
                    FontWeight.W510,
                ),
        )
    }
}
