// Stand-in for the maker's trikot declarative view-model library: Compose helpers that observe view models.
package com.dralanor.trikot.viewmodels.declarative.compose.extensions

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.configuration.TrikotViewModelDeclarative
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import kotlin.reflect.KProperty

/** A state holding the view model itself; reading it in a composition recomposes on every property change. */
@Composable
fun <VM : VMDViewModel> VM.observeAsState(excludedProperties: List<KProperty<*>>? = null): State<VM> {
    // Keyed on the view model: another view model drawn in the same place starts from its own count.
    val changes = key(this) { changeCount.collectAsState() }
    val viewModel = this
    return remember(viewModel, changes) {
        object : State<VM> {
            override val value: VM get() = changes.value.let { viewModel }
        }
    }
}

/** A hidden element takes no space, draws nothing and leaves the semantics tree. */
fun Modifier.hidden(isHidden: Boolean): Modifier =
    if (isHidden) clearAndSetSemantics { }.layout { _, _ -> layout(0, 0) {} } else this

@Composable
fun painterResource(imageResource: VMDImageResource): Painter {
    val context = LocalContext.current
    val id = if (imageResource == VMDImageResource.None) null
    else TrikotViewModelDeclarative.imageProvider?.resourceIdForResource(imageResource, context)
    return if (id != null) androidx.compose.ui.res.painterResource(id) else remember { ColorPainter(Color.Transparent) }
}

val VMDKeyboardType.composeValue: KeyboardType
    get() = when (this) {
        VMDKeyboardType.Text -> KeyboardType.Text
        VMDKeyboardType.Ascii -> KeyboardType.Ascii
        VMDKeyboardType.Number -> KeyboardType.Number
        VMDKeyboardType.Phone -> KeyboardType.Phone
        VMDKeyboardType.Email -> KeyboardType.Email
    }

val VMDKeyboardAutoCapitalization.composeValue: KeyboardCapitalization
    get() = when (this) {
        VMDKeyboardAutoCapitalization.None -> KeyboardCapitalization.None
        VMDKeyboardAutoCapitalization.Characters -> KeyboardCapitalization.Characters
        VMDKeyboardAutoCapitalization.Words -> KeyboardCapitalization.Words
        VMDKeyboardAutoCapitalization.Sentences -> KeyboardCapitalization.Sentences
    }

val VMDKeyboardReturnKeyType.composeValue: ImeAction
    get() = when (this) {
        VMDKeyboardReturnKeyType.Default -> ImeAction.Default
        VMDKeyboardReturnKeyType.Next -> ImeAction.Next
        VMDKeyboardReturnKeyType.Done -> ImeAction.Done
    }

fun <T> VMDAnimation.toComposeAnimationSpec(): AnimationSpec<T> = when (this) {
    is VMDAnimation.Tween -> tween(durationMillis, delayMillis)
    is VMDAnimation.Spring -> spring(dampingRatio, stiffness)
}
