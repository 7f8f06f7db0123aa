package app.alerts

import kotlinx.coroutines.flow.FlowCollector
import com.soywiz.klock.DateTime
import app.ui.Units
import notify.model.TokenResult
import proto.encoding.api.SharedPrefsStoreImpl

/**
 * Collector that forwards a token only when nothing was stored yet, when the token
 * changed, or when the stored token was sent at least 7 days ago.
 */
class ExpiryFilterCollector(
    private val delegate: FlowCollector<Any?>,
    private val owner: DeviceSyncManager
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val tokenResult = value as TokenResult
        val store = owner.settings as SharedPrefsStoreImpl
        val storedToken = store.getString("lastUpdatedNotificationToken")
        val prefs = store.delegate
        // A missing key yields null, not zero, so a token that was never recorded is always
        // forwarded.
        val timestamp = if (prefs.contains("lastUpdatedNotificationNewTokenTimestamp")) {
            Double.fromBits(
                prefs.getLong("lastUpdatedNotificationNewTokenTimestamp", 0.0.toRawBits()))
        } else {
            null
        }

        // A token is held back only when it matches the stored one and both values exist, and only
        // for 7 days. If it was sent on day 0, it is dropped on day 6 and forwarded on day 7.
        val shouldEmit = if (storedToken != null && timestamp != null) {
            if (tokenResult == TokenResult.Value(storedToken)) {
                DateTime(timestamp).plus(Units.days(7)) <= DateTime.now()
            } else {
                true
            }
        } else {
            true
        }

        if (shouldEmit) {
            delegate.emit(value)
        }
    }
}
