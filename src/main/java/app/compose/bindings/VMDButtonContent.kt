/*
 * Renders a button's content row through PassportComposables.StyledContent with fixed 12dp padding
 * and weight W510. The object itself is the composable lambda that receives the row scope, the
 * content, the composer and the change flags.
 */
package app.compose.bindings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.FlightLocationsContent as VMDButtonContentViewModel
import app.typography.FontWeight as TypefaceWeight

internal object VMDButtonContent : Function4<RowScope, VMDButtonContentViewModel, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: RowScope,
        content: VMDButtonContentViewModel,
        composer: Composer,
        changed: Int
    ) {
        // Only the caller's bits under mask 0x70 pass through, joined with 0x186; for changed 0x72
        // the result is 0x70 or 0x186 = 0x1F6.
        PassportComposables.StyledContent(
            Modifier.padding(12.dp),
            content,
            TypefaceWeight.W510,
            composer,
            changed and 0x70 or 0x186,
            0
        )
    }
}
