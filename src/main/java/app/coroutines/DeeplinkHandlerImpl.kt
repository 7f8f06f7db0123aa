/*
 * Exposes the deep-link router's event channel as a flow and releases a deep link that was held
 * back until the app signals it is ready.
 */
package app.coroutines

import app.alerts.DeepLinkRouter
import app.deeplink.DeeplinkAppUseCase
import app.destinations.ActionPayload
import app.trips.timeline.DeeplinkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeeplinkHandlerImpl
    @Inject
    constructor(
        private val deeplinkRepository: DeeplinkRepository,
    ) : DeeplinkAppUseCase {
        override val deeplinkFlow: Flow<ActionPayload?> = (deeplinkRepository as DeepLinkRouter).eventChannel

        override fun consumePendingDeeplink() {
            val c = (deeplinkRepository as DeepLinkRouter)
            c.ready = true
            c.pendingDeeplink?.let { c.onDeeplink(it) }
            // Clearing afterwards keeps a later call from delivering the same link twice.
            c.pendingDeeplink = null
        }
    }
