/*
 * Suspends the caller for one second; AlertsViewModel awaits it before collecting alerts.
 */
package app.alerts2

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun delayContinuation() { delay(1.toDuration(DurationUnit.SECONDS)) }
