package app.timeline

import app.destinations.MainNavigationDelegate
import app.i18n.I18N
import app.flight5.DestinationActivities
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/**
 * Builder callback shared by two view models. With [caseIndex] 0 it wires the explore button of
 * [ExploreDestinationTile]; with any other value it binds a list section, and the fields then hold
 * that section's view model and dependencies in constructor order.
 */
class ExploreActionHandler(val analyticsAction: Any?,
            val i18N: Any?,
            val mainNavigationDelegate: Any?,
            val destinationActivitiesViewData: Any?,
            val cityNameEnglish: Any?,
            val subtitleText: Any?,
            val countryName: Any?,
            val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Fields are typed Any? so one class can serve both callers. Each branch casts them back, so
     * the constructor order must match that branch or the call throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when(this.caseIndex) {
			0 -> {
				val button = value as VMDButtonViewModelImpl<*>
				// The subtitle may be null. The country may not be, or the cast throws.
				val subtitle = subtitleText as String?
				val country = countryName as String

				button.setActionBlock(
				ActivitiesAction(analyticsAction as (Any?) -> Any?,
                    i18N as I18N, mainNavigationDelegate as MainNavigationDelegate,
					destinationActivitiesViewData as DestinationActivities, cityNameEnglish as String,
                    subtitle, country)
				)
			}
			// The list-section binding (any other caseIndex) waits for ListSectionViewModel, its flows and SectionSource
			// (parked or nowhere): ExploreActionHandlerParkedCases.kt (parked).
			else -> Unit
		}
	}
}
