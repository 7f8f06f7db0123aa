// Stand-in for the maker's trikot declarative view-model library: VMDTextField.kt's keyboard actions (the bodies the
// first commit's TextFieldScopeLambda calls): each return-key action tells the view model, then runs the caller's
// action of that kind.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel

/**
 * The text field's keyboard actions, each the first commit's TextFieldScopeLambda (0 to 5: done, go, next, previous,
 * search, send), which calls the matching function below: the view model's onReturnKeyTap, then [keyboardActions]' own.
 */
@Suppress("UNCHECKED_CAST")
fun vmdKeyboardActions(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions) = KeyboardActions(
    onDone = TextFieldScopeLambda(viewModel, keyboardActions, 0) as KeyboardActionScope.() -> Unit,
    onGo = TextFieldScopeLambda(viewModel, keyboardActions, 1) as KeyboardActionScope.() -> Unit,
    onNext = TextFieldScopeLambda(viewModel, keyboardActions, 2) as KeyboardActionScope.() -> Unit,
    onPrevious = TextFieldScopeLambda(viewModel, keyboardActions, 3) as KeyboardActionScope.() -> Unit,
    onSearch = TextFieldScopeLambda(viewModel, keyboardActions, 4) as KeyboardActionScope.() -> Unit,
    onSend = TextFieldScopeLambda(viewModel, keyboardActions, 5) as KeyboardActionScope.() -> Unit
)

fun onDone(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onDone?.invoke(scope) }
fun onGo(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onGo?.invoke(scope) }
fun onNext(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onNext?.invoke(scope) }
fun onPrevious(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onPrevious?.invoke(scope) }
fun onSearch(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSearch?.invoke(scope) }
fun onSend(viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, scope: KeyboardActionScope) { viewModel.onReturnKeyTap(); keyboardActions.onSend?.invoke(scope) }
