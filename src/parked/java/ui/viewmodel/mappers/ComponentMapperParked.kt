// ComponentMapper's kinds 21, 25-28 and its fallback (see src/main/java/ui/viewmodel/mappers/ComponentMapper.kt,
// where kinds 0-20, 22-24 are in), unchanged, with the file's imports. They come back once their names compile:
// kind 21 sets a Boolean semantics property that the name `flag` does not tell; 25-28 and the fallback are the
// enter/exit transitions of four routes (`ComposeHelpers` members over the `{ it }` offset, `ConfigLambda(24)`),
// which of Compose's slide transitions each is can't be told from the first commit.
package ui.viewmodel.mappers

import animation.ComposeHelpers
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import app.actions.ActionCallback
import navigation.ActionContinuation
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
import app.ui.consent.ConfigLambda

internal fun ComponentMapper.parkedKinds(p1: Any?): Any? {
        when (kind) {
            // Kinds from 25 upward ignore p1.
            21 -> {
                (p1 as SemanticsPropertyReceiver).also {
                    SemanticsProperties.flag.set(it, true)
                }
                return Unit
            }
            // Kinds 25 and 27 give the same result.
            25 -> return ComposeHelpers.composable(ConfigLambda(24))
            26 -> return ComposeHelpers.dialog(ConfigLambda(24))
            27 -> return ComposeHelpers.composable(ConfigLambda(24))
            // Any other kind, including negatives and values above 28, falls to the bottomSheet
            // branch.
            28 -> return ComposeHelpers.composableWith(1, ConfigLambda(24))

            else -> return ComposeHelpers.bottomSheet(ConfigLambda(24))
        }
}
