package app.consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alerts.OtTemplateUtils
import app.components2.ButtonPanelViewModel

/**
 * The item content of a list of trip cards: the card at a position, followed by a 16 dp gap.
 */
class LazyListItemContent(
    val items: List<*>,
) {
    @Composable
    fun Item(position: Int) {
        val itemViewModel = items[position] as ButtonPanelViewModel
        OtTemplateUtils.renderTripCard(itemViewModel)
        Spacer(Modifier.height(16.dp))
    }
}
