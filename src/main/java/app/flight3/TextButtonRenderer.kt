/*
 * Renders the label of a text button as a composable, with two shared styles picked by an integer
 * variant. The class implements the composable function type that takes a BoxScope and a
 * VMDTextContent, so primary or secondary can be passed wherever such a renderer is expected. Each
 * call draws content.text with 16 dp padding on every side and a medium text style built from the
 * theme's colors.
 */
package app.flight3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.typography.textColor
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The private constructor means the only instances are the two held in the companion.
 */
class TextButtonRenderer private constructor(private val variant: Int) :
        @Composable (BoxScope, VMDTextContent) -> Unit
{
    companion object {
        val primary = TextButtonRenderer(
                variant = 0)

        val secondary = TextButtonRenderer(
                variant = 1)
    }

    @Composable
    override fun invoke(
            scope: BoxScope,
            content: VMDTextContent): Unit =
            when (variant) {
                0 -> {
                    // The text color comes from the theme's colours.
                    Text(content.text,
                            Modifier.padding(
                                    16.dp),
                            style =
                            TextStyles.textStyle(
                                    TextStyleKey.TEXT_MD,
                                    AppColors.textColor(MaterialTheme.colors),
                                    FontWeight.W510,
                                    0),
                            )
                }
                else -> {
                    Text(content.text,
                            Modifier.padding(
                                    16.dp),
                            style =
                            TextStyles.textStyle(
                                    TextStyleKey.TEXT_MD,
                                    AppColors.textColor(MaterialTheme.colors),
                                    FontWeight.W510,
                                    0),
                            )
                }
            }
}
