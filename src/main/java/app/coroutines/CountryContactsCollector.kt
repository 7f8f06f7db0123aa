package app.coroutines

import app.ui.Timestamp2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the important message of the paired device's notifications, seen since the paired date.
 */
class CountryContactsCollector(private val owner: NotificationsHandlerImpl) :
    suspend (FlowCollector<Any?>, Pair<String, Timestamp2?>) -> Unit {
    /**
     * Forwards the campaign that each notification list for the device holds (TimedFlow);
     * emitAll suspends until that flow completes.
     */
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>, array: Pair<String, Timestamp2?>) {
        val (account, countries) = array
        TimedFlow(owner.notificationsRepository.observeNotifications(account), countries).let {
            flowCollector.emitAll(it)
        }
    }
}
