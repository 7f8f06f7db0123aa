/*
 * Builds a list section for a booking's travelers. Each traveler becomes a TravelerViewModel, and
 * these go into a list component. The class type, when present, becomes an uppercase title. The
 * mutable hasAssistance flag is shared across the mapping loop, so at most one traveler gets the
 * assistance prompt.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.ListSectionViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.Travelers
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

internal class TravelersSection(
    travelers: Travelers,
    assistanceEnabled: Boolean = false,
    analyticsAction: ActionCallback,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope),
    ListSectionViewModel {
    override val identifier: String = travelers.identifier
    /**
     * Becomes true during init once a traveler is flagged, and stays true afterwards.
     */
    var hasAssistance = false
    override val title: VMDTextViewModelImpl?
    override val list: VMDListViewModelImpl<TravelerViewModel>

    init {
        // Only the first traveler with an upsell is flagged
        val travelerViewModels = travelers.travelers?.map {
            // Example: with assistance enabled and travelers A (no upsell), B (meal upsell) and C
            // (seat upsell), only B is flagged. By the time C is mapped, hasAssistance is already
            // true.
            val showAssistance = assistanceEnabled && !hasAssistance &&
                (it.baggageUpsell != null || it.mealUpsell != null || it.seatsUpsell != null)
            if (showAssistance) {
                hasAssistance = true
            }
            TravelerViewModel(
                it,
                showAssistance,
                analyticsAction,
                mainNavigationDelegate,
                i18N,
                coroutineScope
            )
        }
        title = travelers.classType?.let { classType -> text(classType.uppercase()) }
        // A null traveler list yields an empty list component, so list is never null.
        list = travelerViewModels?.toTypedArray()?.let {
            VMDComponents.List.of(*it, coroutineScope = coroutineScope)
        } ?: VMDComponents.List.empty(coroutineScope = coroutineScope)
    }
}
