/*
 * Pairs with the small link tile collector under the opposite condition: a false from the boolean
 * flow becomes a button tile, a true becomes null, and either goes downstream. The button gets the
 * link's url and the navigation resolver directly rather than an action object.
 */
package app.assistance

import app.destinations.MainNavigationDelegate
import app.flight5.Link
import app.imageresources.IconResource
import app.strings.StringKey
import app.timeline.ButtonTileViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

// Forwards the Kids Club button tile downstream while the flag is false, otherwise null.
class KidsClubTileFlow(
    private val downstream: FlowCollector<Any?>,
    private val data: Link,
    private val config: (Any?) -> Unit,
    private val resolver: MainNavigationDelegate,
    private val factory: TimelineTileFactory,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-Boolean value.
        val it = value as Boolean
        // The url is passed as is even when null, and the argument after it is always null.
        downstream.emit(
            if (!it) ButtonTileViewModel(
                data.identifier,
                IconResource.TIMELINE_TILE_KIDS_CLUB,
                StringKey.TIMELINE_TILE_KIDS_CLUB_TITLE,
                StringKey.TIMELINE_TILE_KIDS_CLUB_DESCRIPTION,
                StringKey.TIMELINE_TILE_KIDS_CLUB_LINK,
                data.url,
                null,
                config,
                resolver,
                factory.i18N,
                scope
            ) else null
        )
    }
}
