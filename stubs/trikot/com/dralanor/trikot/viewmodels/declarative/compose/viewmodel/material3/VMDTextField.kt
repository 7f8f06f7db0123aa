// Stand-in for the maker's trikot declarative view-model library: VMDTextField.kt's keyboard actions (the bodies the
// first commit's TextFieldScopeLambda calls): each return-key action tells the view model, then runs the caller's
// action of that kind.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.TextFieldScopeLambda

/**
 * The text field's keyboard actions, each the first commit's TextFieldScopeLambda (6 to 11: done, go, next, previous,
 * search, send), which calls the matching function below: the view model's onReturnKeyTap, then [keyboardActions]' own.
 */
@Suppress("UNCHECKED_CAST")
fun vmdKeyboardActions(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions) = KeyboardActions(
    onDone = TextFieldScopeLambda(viewModel, keyboardActions, 6) as KeyboardActionScope.() -> Unit,
    onGo = TextFieldScopeLambda(viewModel, keyboardActions, 7) as KeyboardActionScope.() -> Unit,
    onNext = TextFieldScopeLambda(viewModel, keyboardActions, 8) as KeyboardActionScope.() -> Unit,
    onPrevious = TextFieldScopeLambda(viewModel, keyboardActions, 9) as KeyboardActionScope.() -> Unit,
    onSearch = TextFieldScopeLambda(viewModel, keyboardActions, 10) as KeyboardActionScope.() -> Unit,
    onSend = TextFieldScopeLambda(viewModel, keyboardActions, 11) as KeyboardActionScope.() -> Unit
)

fun onDone(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onDone?.invoke(scope) }
fun onGo(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onGo?.invoke(scope) }
fun onNext(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onNext?.invoke(scope) }
fun onPrevious(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onPrevious?.invoke(scope) }
fun onSearch(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSearch?.invoke(scope) }
fun onSend(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSend?.invoke(scope) }
