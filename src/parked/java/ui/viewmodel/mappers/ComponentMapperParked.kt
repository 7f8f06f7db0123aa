// ComponentMapper's kinds 0-18, 21, 25-28 and its fallback (see src/main/java/ui/viewmodel/mappers/ComponentMapper.kt,
// where kinds 19, 20, 22-24 are in), unchanged, with the file's imports. They come back once their names compile.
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
            // Kinds 0–1 take a VMDProgressViewModelImpl.
            0 -> return VMDComponents.Progress.c(p1 as VMDProgressViewModelImpl)
            1 -> return VMDComponents.Progress.b(p1 as VMDProgressViewModelImpl)
            // Kinds 2–6 take a VMDTextViewModelImpl.
            2 -> return VMDComponents.Text.a(p1 as VMDTextViewModelImpl)
            3 -> return VMDComponents.Text.e(p1 as VMDTextViewModelImpl)
            4 -> return VMDComponents.Text.b(p1 as VMDTextViewModelImpl)
            5 -> return VMDComponents.Text.c(p1 as VMDTextViewModelImpl)
            6 -> return VMDComponents.Text.d(p1 as VMDTextViewModelImpl)
            // Kinds 7–9 take a VMDTextFieldViewModelImpl.
            7 -> return VMDComponents.TextField.c(p1 as VMDTextFieldViewModelImpl)
            8 -> return VMDComponents.TextField.a(p1 as VMDTextFieldViewModelImpl)
            9 -> return VMDComponents.TextField.b(p1 as VMDTextFieldViewModelImpl)
            // Kinds 10–18 take a VMDToggleViewModelImpl.
            10 -> return VMDComponents.Toggle.b(p1 as VMDToggleViewModelImpl)
            11 -> return VMDComponents.Toggle.e(p1 as VMDToggleViewModelImpl)
            12 -> return VMDComponents.Toggle.h(p1 as VMDToggleViewModelImpl)
            13 -> return VMDComponents.Toggle.f(p1 as VMDToggleViewModelImpl)
            14 -> return VMDComponents.Toggle.d(p1 as VMDToggleViewModelImpl)
            15 -> return VMDComponents.Toggle.g(p1 as VMDToggleViewModelImpl)
            16 -> return VMDComponents.Toggle.i(p1 as VMDToggleViewModelImpl)
            17 -> return VMDComponents.Toggle.a(p1 as VMDToggleViewModelImpl)
            18 -> return VMDComponents.Toggle.c(p1 as VMDToggleViewModelImpl)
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
