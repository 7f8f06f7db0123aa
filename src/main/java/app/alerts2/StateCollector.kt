package app.alerts2

import app.coroutines.NotificationsHandlerImpl
import app.navigation.AppNavigationViewModel
import app.notices.ImportantMessageViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects the device's important message (written: the first commit holds only its continuation,
 * ConsentPolicyContinuation, which keeps the view model and the message across the switch to the main thread).
 * A message opens over the main screen; closing it marks it seen, so the next one can come.
 */
class StateCollector(private val viewModel: AlertsViewModel) : FlowCollector<ImportantMessageViewData> {
    override suspend fun emit(value: ImportantMessageViewData) = handleEvent(value)

    suspend fun handleEvent(consent: ImportantMessageViewData) {
        val policy = viewModel
        withContext(Dispatchers.Main) {
            (policy.nestedViewModel as AppNavigationViewModel).navigateToNavigationData(consent) {
                policy.coroutineScope.launch {
                    (policy.importantMessageUseCase as? NotificationsHandlerImpl)?.markMessageSeen(consent.id)
                }
            }
        }
    }
}
