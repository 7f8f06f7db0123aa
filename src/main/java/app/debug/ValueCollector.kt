package app.debug

import app.alerts.DebugFlagsRepository
import app.coroutines.AlertsHandlerImpl
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.Time
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each date picked on the debug panel's "Exclusive offers last seen date" as the time the exclusive offers
 * were last shown (midnight UTC of that day), so the offers' once-a-while rule can be tried out.
 */
class ValueCollector(private val context: DebugViewModel) : FlowCollector<Date> {
    override suspend fun emit(value: Date) {
        val settings = ((context.debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository).settings
        settings.preferences.edit().putLong(LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, DateTime(value, Time(0)).unixMillisLong).apply()
    }

    companion object {
        const val LAST_EXCLUSIVE_OFFERS_SHOWN_KEY = "ApplicationRepositoryImpl.lastExclusiveOffersShownTimestampKey"
    }
}
