/*
 * Wraps a StateEntry built from index in Compose state, so composition reads of it are tracked and
 * stored beside an onChange callback.
 */
package ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(index: Int, val onChange: (StateEntry) -> Unit) : StateContainer {
    val state: MutableState<StateEntry> = mutableStateOf(StateEntry(index))
}
