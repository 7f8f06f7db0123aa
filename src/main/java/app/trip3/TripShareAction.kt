/*
 * A function object whose mode the constructor picks. The (viewModel, scope, deviceInfo) form,
 * kind 0, is applied to the share button and installs its tap action. The (scope, viewModel,
 * deviceInfo) form, kind 1, takes an optional text and launches CyneTiaTask with it in the scope.
 */
package app.trip3

import com.jaldedor.airtransat.DeviceInfo
import app.share.ShareButtonAction
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TripShareAction private constructor(
    val kind: Int,
    val viewModel: TripDetailsViewModel,
    val coroutineScope: CoroutineScope,
    val deviceInfo: DeviceInfo,
) : (Any?) -> Unit {
    constructor(
        viewModel: TripDetailsViewModel,
        coroutineScope: CoroutineScope,
        deviceInfo: DeviceInfo,
    ) : this(0, viewModel, coroutineScope, deviceInfo)

    constructor(
        coroutineScope: CoroutineScope,
        viewModel: TripDetailsViewModel,
        deviceInfo: DeviceInfo,
    ) : this(1, viewModel, coroutineScope, deviceInfo)

    /**
     * The action's type must fit the kind, or the cast throws.
     */
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> {
                // Configures the share button
                val button = action as VMDButtonViewModelImpl<*>
                // Each tap builds a new ShareButtonAction and runs it at once.
                button.actionBlock = { ShareButtonAction(viewModel, coroutineScope, deviceInfo, 23)() } // an () -> Any? as the button's () -> Unit
            }
            else -> {
                // A null text passes on as null.
                val text = action as String?
                coroutineScope.launch(block = CyneTiaTask(viewModel, deviceInfo, text, null))
            }
        }
    }
}
