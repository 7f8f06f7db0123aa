/*
 * Sets the toggle's isOn state once, from the first value of the alerts handler's
 * dismissedAlertsFlow; later emissions do not update it.
 */
package app.debug

import app.coroutines.AlertsHandlerImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import kotlinx.coroutines.flow.first

internal class ToggleOptionSync(
    private val toggleModel: VMDToggleViewModelImpl<*>,
    private val context: DebugViewModel,
) {

    suspend fun sync() {
        // Requires debugUseCase to be an AlertsHandlerImpl, or the cast throws before the toggle
        // is touched.
        val dismissedAlertsFlow = (context.debugUseCase as AlertsHandlerImpl).dismissedAlertsFlow

        toggleModel.isOn = dismissedAlertsFlow.first()
    }
}
