package app.focus.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.addtrip.ExcursionFormViewModel
import app.trip2.focusAware
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.W510
import app.ui.button.ViewModelButton
import app.ui.button.renderTextField
import app.ui.compose.FocusKeyboardHandler
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import focus.FocusDirection
import focus.FocusManager
import platform.LocalInteractionHost
import textinput.ActionButtonParams

@Composable
fun TextFieldContent(
    modifier: Modifier,
    focusRequester: FocusRequester,
    focusTarget: FocusRequester,
    viewModel: ExcursionFormViewModel,
    focusState: FocusManager,
    navigator: LocalInteractionHost,
    context: Context,
) {
    // Only the text field gets the requester and focus properties, because the Column below reuses
    // the caller's bare modifier. Remembering by focusTarget keeps one action per target, and mode
    // 2 takes the else branch.
    val focusWriller = modifier.focusRequester(focusRequester)
        .focusProperties(remember(focusTarget) { FocusPropertiesAction(focusTarget, 2) })
        .focusAware(FocusDirection.Default)

    // The action handler is keyed on focusState, so it is rebuilt only when the focus manager
    // changes.
    renderTextField(
        focusWriller,
        viewModel.firstField,
        ActionButtonParams(
            onAction = remember(focusState) { FocusKeyboardHandler(focusState, 6) },
        ),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VMDText(
            modifier = Modifier.padding(bottom = 8.dp),
            viewModel = viewModel.submitButtonText,
            style = TextStyles.textStyle(
                TextStyleKey.TEXT_MD,
                AppColors.contentColor(LocalAppTheme.current),
                FontWeight.W510,
                0,
            ),
        )
        // The adapter is recreated only when navigator, context or viewModel changes, so
        // recompositions otherwise share one instance.
        ViewModelButton(
            modifier = Modifier.fillMaxWidth(1.0f),
            viewModel = viewModel.formState,
            initialLoadState = remember(navigator, context, viewModel) {
                AssistanceAdapter2(navigator, context, viewModel)
            },
        )
    }
}
