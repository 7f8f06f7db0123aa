package app.ui.content

import androidx.compose.runtime.Composable
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import material.CartTile_Content_LiquidShell
import app.ui3.LocalAppTheme
import modifier.ModifierCompanion
import scopes.ButtonScope
import scopes.SwipeToDismissScope
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles

/**
 * Each renderer reads LocalAppTheme for its colour, so it can only run inside a composition with
 * that local provided.
 */
object ContentRenderer {
    /**
     * Button labels use TEXT_MD in the button label colour; BUTTON_CONTENT_ALT currently draws
     * exactly the same.
     */
    val BUTTON_CONTENT: @Composable ButtonScope.(VMDTextContent) -> Unit = { content ->
        CartTile_Content_LiquidShell(
            text = content.text,
            modifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion, 6),
            style = TextStyles.style(TextStyleKey.TEXT_MD, AppColors.buttonLabel(LocalAppTheme.current)),
        )
    }
    val BUTTON_CONTENT_ALT: @Composable ButtonScope.(VMDTextContent) -> Unit = { content ->
        CartTile_Content_LiquidShell(
            text = content.text,
            modifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion, 6),
            style = TextStyles.style(TextStyleKey.TEXT_MD, AppColors.buttonLabel(LocalAppTheme.current)),
        )
    }
    /**
     * Switch labels use TEXT_MD at weight W510 and pass no modifier, unlike button labels;
     * SWITCH_CONTENT_ALT is identical.
     */
    val SWITCH_CONTENT: @Composable SwipeToDismissScope.(VMDTextContent) -> Unit = { content ->
        CartTile_Content_LiquidShell(
            text = content.text,
            style =
                TextStyles.style(
                    TextStyleKey.TEXT_MD,
                    AppColors.switchLabel(LocalAppTheme.current),
                    FontWeight.W510,
                ),
        )
    }
    val SWITCH_CONTENT_ALT: @Composable SwipeToDismissScope.(VMDTextContent) -> Unit = { content ->
        CartTile_Content_LiquidShell(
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
