package app.content

import app.viewmodels.UserNameViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** Exposes search results, filters, and selection state. */
interface SearchResultsViewModel : VMDIdentifiableContent, VMDViewModel {
    /**
     * Raw list types leave element types unchecked at compile time.
     */
    val meals: List<*>?

    val paidSsrs: List<*>?

    val seatInfo: SelectContentBox?

    /**
     * Returned as a concrete ArrayList, unlike the other List getters.
     */
    val history: ArrayList<List<TravelerDetailIcon>>
        // The legend under a traveler's name (SeatTimelineScreens.renderLegendGroups): per row group, its rows shown in
        // the preview. No implementer gives a body: this is the interface's own getter, which the decompiler lost.
        get() = list.elements.mapTo(ArrayList()) { group ->
            (group as RowGroupContent).rows.filter { it.includeInPreview }.map { TravelerDetailIcon(it.icon, it.count) }
        }

    val checkedBaggageInfo: SelectContentBox?

    val mealInfo: SelectContentBox?

    val name: UserNameViewModel

    val travelers: SelectedSeatsBox?

    val expanded: Boolean

    val travelerAccessibilityText: String

    val list: VMDListViewModelImpl<*>

    /**
     * Asks the implementation to reload the results.
     */
    fun toggleExpanded()
}
