/*
 * Lazy-list item content: for each index it takes that entry of items and passes its view model,
 * with the shared expanded flag, to b.
 */
package app.caltarix.detail

import app.caltarix.viewmodel.FlightItemState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lansano.otpublishers.headless.UI.extensions.b

class FlightItemLazyContent(
    val items: List<FlightItemState>,
    val expanded: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        b(item.viewModel, expanded)
    }
}
