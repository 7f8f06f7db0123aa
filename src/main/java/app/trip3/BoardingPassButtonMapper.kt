/*
 * Turns each emitted map of timeline items (grouped by tab and sort mode) into an optional
 * boarding-pass button for one tab. It forwards either the button or null to the upstream
 * collector.
 */
package app.trip3

import app.flight5.Identified
import app.home.tiles.TripTab
import app.imageresources.IconResource
import app.models.types.Destination
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey
import app.timeline.TimelineSortMode

class BoardingPassButtonMapper(
    private val upstream: FlowCollector<VMDButtonViewModelImpl<VMDTextImagePairContent>?>,
    private val tab: TripTab,
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<Map<TripTab, Map<TimelineSortMode, List<Identified>>>> {
    override suspend fun emit(value: Map<TripTab, Map<TimelineSortMode, List<Identified>>>) {
        // Only this tab's PRIORITY list is checked. The first item of type VIEW_BOARDING_PASS
        // produces a button. A missing tab, a missing sort mode or no matching item emits null
        // instead, so downstream always gets a value.
        value[tab]?.get(TimelineSortMode.PRIORITY)
            ?.firstOrNull { it.type == Destination.VIEW_BOARDING_PASS }
            ?.let { _ ->
                VMDButtonViewModelImpl(
                    viewModel.coroutineScope,
                    VMDTextImagePairContent(
                        viewModel.i18N[StringKey.TIMELINE_TILE_BOARDING_PASS_TITLE],
                        IconResource.TIMELINE_TILE_BOARDING_PASS,
                    ),
                ).let {
                    // The click action is attached before emitting, so the emitted button is
                    // already clickable.
                    it.actionBlock = LaunchButtonClickAction(it, viewModel, tab)
                    upstream.emit(it)
                }
            } ?: upstream.emit(null)
    }
}
