/*
 * Binds a list view model to a list section for ExploreActionHandler. The `when` has only an else
 * branch, so every caseIndex takes it. The handler's fields are cast to the section's dependencies
 * and passed into ListSectionElementsFlow, and the section's items also feed
 * ListSectionHiddenFlow.
 */
package app.timeline

import app.destinations.MainNavigationDelegate
import app.elements.ElementFactory
import app.i18n.I18N
import app.listsection.ListSectionElementsFlow
import app.listsection.ListSectionHiddenFlow
import app.listsection.ListSectionViewModel
import app.sections.core.SectionSource
import app.settings.SettingsProvider
import app.store.ContentStore
import app.flight5.DestinationActivities
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import kotlinx.coroutines.CoroutineScope

// ExploreActionHandler's list-section case (any caseIndex but 0; see src/main/java/app/timeline/ExploreActionHandler.kt),
// unchanged. It comes back into invoke's `when` once its types compile.
@Suppress("UNCHECKED_CAST")
internal fun ExploreActionHandler.parkedCase(value: Any?) {
        when(this.caseIndex) {
			else -> {
				// A value that is not a VMDListViewModelImpl throws ClassCastException here,
				// before anything is bound; its element type is not checked at runtime.
				val list = value as VMDListViewModelImpl<VMDIdentifiableContent>
				val section = analyticsAction as ListSectionViewModel
				val items = section.items
				// Each handler field is cast by position to a constructor parameter type, so a
				// mismatch throws before bindElements runs.
				list.bindElements(
					ListSectionElementsFlow(
						items,
						section,
						i18N as SectionSource,
						mainNavigationDelegate as ContentStore,
						destinationActivitiesViewData as Timestamp,
						cityNameEnglish as SettingsProvider,
						subtitleText as ElementFactory,
						countryName as CoroutineScope
					)
				)
				// Hidden state is bound after the elements and reads section.items again rather
				// than the local items.
				list.bindHidden(ListSectionHiddenFlow(section.items))
			}
		}
}
