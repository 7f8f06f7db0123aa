package app.assistance

import app.destinations.MainNavigationDelegate
import app.destinations.openUrl

/**
 * The small kids club tile's tap (its caller, KidsClubSmallTileFlow, is this class's only one): kind 0 opens [url]
 * through [navigation] in the web view. The tap itself is logged by the tile (LinkTile) before this runs.
 */
class OpenLinkAction(private val navigation: MainNavigationDelegate, private val kind: Int, private val url: String) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigation.openUrl(url)
        }
    }
}
