package app.assistance

import app.destinations.MainNavigationDelegate
import app.destinations.openUrl

/**
 * A tile button's tap holding the tile's analytics action, its navigation and its link; [kind] selects what runs.
 * Kind 10 (ButtonTileViewModel's link button, the large kids club tile) opens the link in the web view. The
 * event it would log is nowhere (the button's label is not among its captures), so [analytics] is not called.
 */
class BranchingLambda(
    private val analytics: (Any) -> Unit,
    private val navigation: MainNavigationDelegate,
    private val url: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> navigation.openUrl(url)
        }
    }
}
