/*
 * Turns each boolean of an upstream flow into a small link tile or null and passes it to the
 * downstream collector; every tile is built anew from the same constructor fields, so repeated
 * true values yield tiles with equal content.
 */
package app.assistance

import app.destinations.MainNavigationDelegate
import app.flight5.Link
import app.imageresources.IconResource
import app.strings.StringKey
import app.timeline.LinkTile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

// Forwards the small Kids Club link tile downstream while the flag is true, otherwise null.
class KidsClubSmallTileFlow(private val downstream: FlowCollector<Any?>,
                            private val data: Link, private val config: (Any?) -> Unit,
                            private val factory: TimelineTileFactory,
                            private val scope: CoroutineScope,
                            private val resolver: MainNavigationDelegate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any non-Boolean value, so the upstream flow must emit only
        // Booleans.
        val it = value as Boolean
        // A null url leaves the tile with no OpenLinkAction instead of skipping the tile.
        downstream.emit(
                if (it) LinkTile(
                        data.identifier,
                        IconResource.TIMELINE_TILE_KIDS_CLUB,
                        StringKey.TIMELINE_TILE_KIDS_CLUB_TITLE,
                        StringKey.TIMELINE_TILE_KIDS_CLUB_DESCRIPTION_SMALL,
                        config, data.url?.let { OpenLinkAction(resolver, 0, it) },
                        factory.i18N, scope
                ) else null
        )
    }
}
