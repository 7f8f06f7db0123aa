/*
 * Turns a stream of booleans into an optional error view model. True builds one with the fixed
 * message and, if an action is given, sets it on the button; false sends null to the wrapped
 * collector.
 */
package app.trip2

import app.i18n.I18n
import app.viewmodels.ErrorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ActionNotifier(
    private val collector: FlowCollector<ErrorViewModel?>,
    private val i18n: I18n,
    private val coroutineScope: CoroutineScope,
    private val message: String,
    private val action: (() -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val viewModel = if (value) {
            ErrorViewModel(i18n, coroutineScope, message = message).apply {
                if (action != null) {
                    button.setAction(action)
                }
            }
        } else {
            null
        }

        collector.emit(viewModel)
    }
}
