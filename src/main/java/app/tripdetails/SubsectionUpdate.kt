/*
 * Settles which subsection of a trip the details view shows. With a selection, the sections map is
 * first searched for the selected item. If the item is absent, the selection's own subsection is
 * used, and with no selection the trip's default is. The chosen subsection is then selected,
 * loaded and logged as a subsection_view analytics event before being returned.
 */
package app.tripdetails

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import app.model.Placement as Trip
import app.mapping.defaultSubsection
import app.home.tiles.TripTab as Subsection
import app.trip3.TripDetailsViewModel2 as TripDetailsViewModel

internal class SubsectionUpdate(
    private val viewModel: TripDetailsViewModel,
) {
    /**
     * The result is either a key of sections or a Subsection, so the return type is Any?.
     */
    suspend fun run(trip: Trip, sections: Map<*, Map<*, Iterable<*>>>): Any? {
        val selection = viewModel.state.selection
        val subsection: Subsection
        if (selection != null) {
            // A section already holding the selected item is returned without further updates
            for (entry in sections.entries) {
                for (group in entry.value.entries) {
                    // Every element is cast to VMDIdentifiableContent, so any other element type throws
                    // ClassCastException.
                    val match = group.value.firstOrNull { (it as VMDIdentifiableContent).identifier == selection.itemId() }
                    if (match != null) {
                        return entry.key
                    }
                }
            }
            // Reached only when no group holds the selected item.
            subsection = selection.subsection()
        } else {
            subsection = defaultSubsection(trip)
        }
        viewModel.selectSubsection(subsection)
        viewModel.loadSubsection(subsection)
        Analytics.logEvent(
            AnalyticsEvent(
                "subsection_view",
                mapOf("subsection_name" to subsection.name, "screen_name" to "My Trip")
            )
        )
        return subsection
    }
}
