package app.coroutines

import app.datetime.currentTimestamp
import app.notices.AlertViewData

/** Keeps the alerts published now: started (or without a start) and not ended. */
class AlertsMapper(private val repository: AlertRepository) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val now = repository.dateTimeProvider.currentTimestamp()
        return (value as List<AlertViewData>).filter { (it.publishStartAt ?: now) <= now && now <= (it.publishEndAt ?: now) }
    }
}
