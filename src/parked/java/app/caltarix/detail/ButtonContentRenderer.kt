package app.caltarix.detail

import androidx.compose.foundation.layout.LayoutModifiers
import app.functions.Function4
import app.layout.ButtonScope
import app.ui3.LocalAppTheme
import app.ui3.LocalDimensions
import app.ui3.TextComposable
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.ModifierCompanion
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

// Draws a button's text label; variant picks the text color.
class ButtonContentRenderer(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The casts throw ClassCastException when called with the wrong argument types.
        val scope = receiver as ButtonScope
        val content = p2 as VMDTextContent
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()

        val baseModifier = ModifierCompanion.INSTANCE
        val labelModifier = LayoutModifiers.padding(baseModifier, 16f, 0.0f, 2)
        val labelText = content.text
        val textStyle = TextStyleKey.TEXT_MD
        // The theme comes from the composition. The composer must be a ComposerImpl, and the theme
        // must be a LocalDimensions, or the casts throw.
        val lightTheme = (composer as ComposerImpl).consume(LocalAppTheme.LOCAL) as LocalDimensions

        // Variant 0 uses the primary button text color. Every other variant uses the secondary
        // one.
        val originalColor = if (variant == 0) {
            TextStyles.style(textStyle, AppColors.primaryButtonTextColor(lightTheme), null, 4)
        } else {
            TextStyles.style(textStyle, AppColors.secondaryButtonTextColor(lightTheme), null, 4)
        }

        TextComposable.text(
            labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            originalColor, composer, 48, 0, 65532,
        )

        return Unit
    }

    /**
     * PRIMARY and SECONDARY are shared instances for variants 0 and 1.
     */
    companion object {
        @JvmField
        val PRIMARY = ButtonContentRenderer(0)

        @JvmField
        val SECONDARY = ButtonContentRenderer(1)
    }
}
