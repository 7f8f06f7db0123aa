/*
 * Forwards each boolean unchanged while getShouldShowBanner() is true, and forwards true
 * otherwise.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalEmitter(val upstream: FlowCollector<Boolean>, val settings: AppStateRepositoryImpl) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val conditionMet = if (settings.oneTrustWrapper.getShouldShowBanner()) value else true
        upstream.emit(conditionMet)
    }
}
