package app.deeplink

import app.destinations.ActionPayload
import kotlinx.coroutines.flow.Flow

/** The deep links' side of the main screen: the routes links ask for, and the call that lets links through. */
interface DeeplinkAppUseCase {
    val deeplinkFlow: Flow<ActionPayload?>
    /** The main screen is ready: the router takes links from now on, a link that came earlier included. */
    fun consumePendingDeeplink()
}
