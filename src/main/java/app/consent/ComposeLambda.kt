/*
 * Renders one of three behaviours chosen by mode: mode 0 shows a content card title as text, mode
 * 1 draws a disruption tile's flight section, and any other mode turns the receiver Modifier into
 * a clickable one whose clicks go through ThrottledClickAction. The state field is cast to a
 * different type in each mode, so the mode and state given to the constructor must match or a
 * ClassCastException is thrown. Modes 0 and 1 ignore the receiver and return Unit, while the click
 * mode returns a Modifier.
 */
package app.consent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clicks.ThrottledClickAction
import app.destinations.ContentCardViewModel
import app.disruptions.DisruptionTileViewModelImpl
import app.flight.flightSection
import app.flight2.DisruptionTileViewModel
import app.theme.FontWeightToken
import app.theme.TextSize
import app.theme.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import java.util.Calendar

class ComposeLambda(
    private val state: Any,
    private val mode: Int,
    private val color: Long,
) {

    @Composable
    operator fun invoke(receiver: Any): Any {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModelState = state as State<ContentCardViewModel>
                // Reads state.value during composition, so putting a new card view model into the
                // State recomposes the title.
                VMDText(
                    viewModel = viewModelState.value.title,
                    style = textStyle(TextSize.TEXT_MD, color, FontWeightToken.W510, 0),
                )
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val tileState = state as State<DisruptionTileViewModel>
                // Needs the concrete DisruptionTileViewModelImpl to reach children, so any other
                // implementation throws ClassCastException.
                val viewModel = (tileState.value as DisruptionTileViewModelImpl).children
                val padding = 16f
                flightSection(
                    viewModel,
                    RoundedCornerShape(bottomEnd = padding.dp, bottomStart = padding.dp),
                    color,
                )
                return Unit
            }
            else -> {
                val builder = receiver as Modifier
                val selected = remember { mutableStateOf(0) }
                // Both states are remembered so they survive recomposition; the time starts at the
                // moment of first composition, in epoch milliseconds.
                val pressed = remember { mutableStateOf(Calendar.getInstance().timeInMillis) }
                val source = remember { MutableInteractionSource() }
                @Suppress("UNCHECKED_CAST")
                val action = state as () -> Unit
                // Rebuilt only when color or action changes, so the same ThrottledClickAction
                // keeps holding these remembered states across recompositions.
                val clickLambda = remember(color, 5, action) {
                    ThrottledClickAction(pressed, color, action, selected)
                }
                // Clickable without indication; clicks go through the throttled action
                val clickable = Modifier.clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = clickLambda,
                )
                // Appends the click handling after the elements the caller's Modifier already
                // holds, keeping their order.
                return builder.then(clickable)
            }
        }
    }
}
