/*
 * For each collected value, logs a Home screen_view event with the session's parameters. A null or
 * non-Result value fails the cast, so nothing is logged.
 */
package app.home

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

object ScreenViewTracker : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val flightsResult = value as Result<*>
        Analytics.logEvent(AnalyticsEvent("screen_view", mapOf(
            Pair("screen_name", "Home")) +
            Analytics.session.toParameters()
        ))
    }
}
