/*
 * Renders one lazy-list row. The object is used as a composable function of the item scope and
 * index: it looks up the item in its list and picks the composable that matches the item's content
 * type.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.content.ContentItem
import app.home.content.CaltaRixContent
import app.home.content.LinksContent
import app.home.content.SectionTitle
import app.home.content.TripContent
import app.home.content.WelcomeHeaderContent
import app.home.content.AddAndBookTripRow

internal class LazyItemRenderer(private val items: List<ContentItem>) :
        @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items, or the lookup throws. Any item matching
        // none of the six types below composes nothing.
        val content = items[index]
        when (content) {
            // Only the section title also receives its list index.
            is SectionTitle -> {
                LazyImageText(scope, content, index)
            }
            is TripContent -> {
                LazyHomeContent(scope, content)
            }
            is AddAndBookTripRow -> {
                LazyButtonSection(scope, content)
            }
            is LinksContent -> {
                LazyHeader(scope, content)
            }
            is WelcomeHeaderContent -> {
                LazyTitleSubtitle(scope, content)
            }
            is CaltaRixContent -> {
                LazyPlainItem(scope, content)
            }
        }
    }
}
