package app.timing

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A tick (Unit) after [initialDelay], then one every [period], until the collector stops. */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}
