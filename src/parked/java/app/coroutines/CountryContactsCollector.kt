package app.coroutines

import app.ui.Timestamp2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter

/**
 * Emits the notifications of the paired account that match the paired countries.
 */
class CountryContactsCollector(private val owner: NotificationsHandlerImpl) :
    suspend (FlowCollector<Any?>, Pair<String, Timestamp2>) -> Unit {
    /**
     * Forwards each notification list for the account that has at least one country in countries;
     * emitAll suspends until that flow completes.
     */
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>, array: Pair<String, Timestamp2>) {
        val (account, countries) = array
        owner.notificationsRepository.observeNotifications(account).filter {
            it.any { country -> country in countries }
        }.let {
            flowCollector.emitAll(it)
        }
    }
}
