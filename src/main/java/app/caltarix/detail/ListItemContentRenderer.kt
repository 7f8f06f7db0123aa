/*
 * Builds the per-index content lambda for a lazy list, looking up the item at that index in the
 * captured list and drawing it by its type. Flight items get a full-width rounded card that runs a
 * deferred action when tapped, and empty-view items show their content. The index must be inside
 * the list's bounds.
 */
package app.caltarix.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import caltarix.ui.EmptyView as CaltaRixEmptyView
import caltarix.ui.Flight as CaltaRixFlight
import caltarix.ui.ListItem
import app.typography.AppColors
import app.ui3.LocalDimensions
import app.caltarix.DeferredActionRunner
import com.lansano.otpublishers.headless.Internal.ContentLayout

/**
 * Renders the content of each item of a lazy list.
 */
fun listItemContentRenderer(
    items: List<ListItem>,
    showDividers: Boolean
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val item = items[index]) {
        is CaltaRixFlight -> {
            // The click lambda is remembered per item, so recompositions of the same item reuse
            // it. The showDividers flag is passed straight through as inverseThemeMode.
            ContentLayout(
                viewModel = item.flight,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18))
                    .background(
                        color = AppColors.itemBackground(LocalDimensions.current),
                        shape = RectangleShape
                    )
                    .clickable(onClick = remember(item) { { DeferredActionRunner(item, 4).invoke() } }),
                inverseThemeMode = showDividers
            )
        }
        is CaltaRixEmptyView -> {
            // Empty-view items pass only their own content on.
            EmptyView(content = item.content)
        }
    }
}
