/*
 * Renders a form text field tied into keyboard focus order, followed by a column with a label and
 * a date button. The field registers focusRequester so other code can focus it, and it names
 * focusTarget as its next focus target. Its Next key action goes through FocusKeyboardHandler with
 * focusState. The button writes the chosen date back to viewModel.formState. Each remember key
 * rebuilds its focus action, keyboard actions or click handler only when that input changes.
 */
package app.focus.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.addtrip.ExcursionFormViewModel
import app.typography.FontWeight
import app.ui.compose.FocusKeyboardHandler
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.button.ViewModelButton
import app.ui.button.renderTextField
import app.viewmodels.DateViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import theme.textPrimary

/**
 * focusRequester identifies this field, and focusTarget is where focus moves from it.
 */
@Composable
fun TextFieldContent(
    modifier: Modifier,
    focusRequester: FocusRequester,
    focusTarget: FocusRequester,
    viewModel: ExcursionFormViewModel,
    focusState: FocusManager,
    navigator: SoftwareKeyboardController?,
    context: Context,
) {
    // Mode 2 falls into the else branch of FocusPropertiesAction, which sets next to focusTarget
    // just as the other modes do.
    val focusWriller = modifier.focusRequester(focusRequester)
        .focusProperties(remember(focusTarget) { FocusPropertiesAction(focusTarget, 2) })

    renderTextField(
        focusWriller,
        viewModel.firstField,
        remember(focusState) { KeyboardActions(onNext = FocusKeyboardHandler(focusState, 6)) },
    )
    // The Column gets the caller's modifier without the focus requester or focus properties that
    // were added for the text field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label text comes from submitButtonText and sits 8dp above the date button.
        VMDText(
            modifier = Modifier.padding(bottom = 8.dp),
            viewModel = viewModel.submitButtonText,
            style = TextStyles.textStyle(
                TextStyleKey.TEXT_MD,
                MaterialTheme.colors.textPrimary,
                FontWeight.W510,
                0,
            ),
        )
        // A tap hides the keyboard and opens the system date picker on the form's date; the picked
        // date goes back to the view model.
        ViewModelButton(
            modifier = Modifier.fillMaxWidth(1.0f),
            viewModel = viewModel.formState,
            onClick = remember(navigator, context, viewModel) {
                { state: DateViewModel, _: String ->
                    navigator?.hide()
                    val date = state.date
                    // DatePickerDialog months are zero-based while month1 is one-based, so March
                    // opens as 2 and a picked 2 is stored as 3.
                    DatePickerDialog(context, { _, year, month, day ->
                        viewModel.formState.updateDate(year, month + 1, day)
                    }, date.year, date.month1 - 1, date.day).apply {
                        // This is set before show(), so days before the limit's day start cannot
                        // be picked, and a null limit leaves no minimum.
                        state.lowerDateLimit?.let { datePicker.minDate = it.dateTimeDayStart.unixMillisLong }
                    }.show()
                }
            },
        )
    }
}
