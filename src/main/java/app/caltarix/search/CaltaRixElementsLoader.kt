/*
 * Builds a fixed content list for the host's allCitiesList: a translated near-you header over two
 * default items, then a translated all-cities header over five. Within each group the first item
 * is TOP, the last BOTTOM and any between are MIDDLE, so a group of five has three MIDDLE entries.
 */
package app.caltarix.search

import app.itinerary.HeaderContent
import app.itinerary.ItemPosition
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope

class CaltaRixElementsLoader(private val host: CaltaRixViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All nine entries go in through one setElements call, and default item ids run "1" to "7"
        // across both groups, so none repeats.
        host.allCitiesList.setElements(listOf(
            HeaderContent(
                identifier = "FLIGHT_TRACKER_SEARCH_NEAR_YOU",
                text = VMDComponents.Text.withContent(
                    host.i18n.translate(StringKey.FLIGHT_TRACKER_SEARCH_NEAR_YOU),
                    host.coroutineScope
                )
            ),
            host.createDefaultItem("1", ItemPosition.TOP),
            host.createDefaultItem("2", ItemPosition.BOTTOM),
            HeaderContent(
                identifier = "FLIGHT_TRACKER_ALL_CITIES",
                text = VMDComponents.Text.withContent(
                    host.i18n.translate(StringKey.FLIGHT_TRACKER_ALL_CITIES),
                    host.coroutineScope
                )
            ),
            host.createDefaultItem("3", ItemPosition.TOP),
            host.createDefaultItem("4", ItemPosition.MIDDLE),
            host.createDefaultItem("5", ItemPosition.MIDDLE),
            host.createDefaultItem("6", ItemPosition.MIDDLE),
            host.createDefaultItem("7", ItemPosition.BOTTOM)
        ))
    }
}
