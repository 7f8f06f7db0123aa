/*
 * Serves as a setup callback that DebugViewModel hands to its components, with caseIndex choosing
 * what to do with the component passed in. Cases 0 to 2 store the argument as the view model's
 * banner. Cases 3 and 4 bind a button's text to the device id state or to the notification
 * service's token flow. Any other index links a picker's selection label to its selected index.
 * Every case except 0 to 2 casts the argument, so the caller must pass the matching component
 * type.
 */
package app.debug

import app.alerts.DeviceSyncManager
import app.components3.CardState
import app.components3.PickerViewModel
import app.coroutines.AlertsHandlerImpl
import app.coroutines.CountingFlow
import notify.model.NotificationService
import app.text3.ForwardingFlow
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

class DebugActionHandler(private val viewModel: DebugViewModel, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0, 1, 2 -> {
                viewModel.banner = p1 as CardState?
            }
            3 -> {
                val button = p1 as VMDButtonViewModelImpl<VMDTextContent>
                val deviceIdState =
                    ((viewModel.debugUseCase as AlertsHandlerImpl).deviceRepository as DeviceSyncManager).deviceIdState
                // NotifTokenFlowCollector turns each device id emission into text content, and a
                // null id becomes "NOT SET".
                button.bindContent(DebugViewModel.NotifTokenFlowCollector(deviceIdState, viewModel))
            }
            4 -> {
                val button = p1 as VMDButtonViewModelImpl<VMDTextContent>
                val leg = (viewModel.debugUseCase as AlertsHandlerImpl).notificationService as NotificationService
                // The notification service's token flow is wrapped before binding, and
                // StringFlowCollector then maps each value to text content.
                val tokenFlow = CountingFlow(ForwardingFlow(leg.tokenFlow)) as kotlinx.coroutines.flow.Flow<String?>
                button.bindContent(DebugViewModel.StringFlowCollector(tokenFlow, viewModel))
            }
            else -> {
                val picker = p1 as PickerViewModel
                val selectedIndexFlow = picker.flowForProperty(PickerViewModel::selectedIndex)
                val labelFlow = DebugViewModel.PickerFlowCollector(selectedIndexFlow, viewModel, picker)
                // Each change of selected index goes through CountryCodeCollector, which saves the
                // override and then produces the new label.
                picker.updateProperty(picker::selectionLabel, labelFlow)
            }
        }
    }
}
