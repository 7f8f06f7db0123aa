// Stand-in for the maker's trikot declarative view-model library: VMDTextField.kt's keyboard actions (the bodies the
// first commit's TextFieldScopeLambda re-calls): each return-key action tells the view model, then runs the caller's
// action of that kind.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel

/** The text field's keyboard actions: every return-key action goes to the view model's onReturnKeyTap. */
fun vmdKeyboardActions(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions) = KeyboardActions(
    onDone = { onDone(viewModel, keyboardActions, this) }, onGo = { onGo(viewModel, keyboardActions, this) },
    onNext = { onNext(viewModel, keyboardActions, this) }, onPrevious = { onPrevious(viewModel, keyboardActions, this) },
    onSearch = { onSearch(viewModel, keyboardActions, this) }, onSend = { onSend(viewModel, keyboardActions, this) }
)

fun onDone(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onDone?.invoke(scope) }
fun onGo(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onGo?.invoke(scope) }
fun onNext(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onNext?.invoke(scope) }
fun onPrevious(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onPrevious?.invoke(scope) }
fun onSearch(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSearch?.invoke(scope) }
fun onSend(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSend?.invoke(scope) }
