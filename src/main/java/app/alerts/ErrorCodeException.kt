package app.alerts

import app.analytics.AnalyticsEvent
import app.models.types.ErrorCode2

/**
 * Carries only an ErrorCode2, with no message or cause set.
 */
class ErrorCodeException(val code: ErrorCode2): Throwable() {
    /** The add-trip error event for this code, as the add-trip search logs a timeout ("error_code" to "timeout"). */
    val analyticsEvent get() = AnalyticsEvent("add_trip_error", mapOf("error_code" to code.rawValue))
}
