package app.alerts

import kotlinx.coroutines.flow.distinctUntilChanged
import app.text3.TokenSourceFlow

class InitialSyncRoutine (
    private val owner: DeviceSyncManager,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        // Repeated identical tokens are dropped before the expiry check reads settings.
        val tokens = TokenSourceFlow(owner.notificationService.tokenFlow)
            .distinctUntilChanged()

        ExpiryFilteredFlow(tokens, owner)
            .collect(TokenUpdateCollector(owner, deviceId))
    }
}
