/*
 * Collects the notification service's tokens for one device, drops consecutive repeats, passes
 * them through ExpiryFilterFlow and hands what remains to StringCacheCollector.
 */
package app.alerts

import kotlinx.coroutines.flow.distinctUntilChanged
import app.text3.ForwardingFlow as TokenSourceFlow

class InitialSyncRoutine (
    private val owner: DeviceSyncManager,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        val tokens = TokenSourceFlow(owner.notificationService.tokenFlow)
            .distinctUntilChanged()

        ExpiryFilterFlow(tokens, owner)
            .collect(StringCacheCollector(owner, deviceId))
    }
}
