package app.trip.impl

import app.components2.TripListTab
import app.components2.TripListViewModelBase
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.TabItemViewModel
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/** The trips tab: its title, the active/past tabs, the add-trip button and the trips (none until a trip source joins). */
class TripListViewModelImpl(i18N: I18n, coroutineScope: CoroutineScope) :
    TripListViewModelBase(TripListTab.ACTIVE, null, null, coroutineScope) {
    override val title = text(i18N[StringKey.MY_TRIPS])
    override val tripList = list<Any>()
    override val addButton = buttonWithTextImage(i18N[StringKey.TRIP_LIST_ADD_YOUR_TRIP], IconResource.PLUS_ICON)
    override val tabs = TripListTab.entries.map { tab ->
        val key = if (tab == TripListTab.ACTIVE) StringKey.TRIP_LIST_TAB_ACTIVE else StringKey.TRIP_LIST_TAB_PAST
        TabItemViewModel(key, VMDImageResource.None, VMDImageResource.None, { selectedTab = tab }, { selectedTab == tab },
            tab.ordinal, i18N, coroutineScope)
    }

    init {
        // An empty list shows the empty-state title.
        updateProperty(this::noTripsContent, tripList.flowForProperty(VMDListViewModel<*>::elements).map {
            if (it.isEmpty()) VMDTextImagePairContent(i18N[StringKey.TRIP_LIST_EMPTY_TITLE], VMDImageResource.None) else null
        })
    }
}
