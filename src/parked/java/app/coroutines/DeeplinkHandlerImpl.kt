package app.coroutines

import app.alerts.DeepLinkRouter
import app.notices.ConsentLifecycle
import app.trips.timeline.DeeplinkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeeplinkHandlerImpl
    @Inject
    constructor(
        private val deeplinkRepository: DeeplinkRepository,
    ) : ConsentLifecycle {
        override val deeplinkFlow: Flow<String> = (deeplinkRepository as DeepLinkRouter).eventChannel

        // Marks the router ready, replays any stored pending deeplink, then clears it so a later
        // call does not deliver it again.
        override fun consumePendingDeeplink() {
            val c = (deeplinkRepository as DeepLinkRouter)
            c.ready = true
            c.pendingDeeplink?.let { c.onDeeplink(it) }
            c.pendingDeeplink = null
        }
    }
