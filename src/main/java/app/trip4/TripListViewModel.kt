/*
 * Drives the trip list screen. It builds two tabs that read and write selectedTab, and it fills
 * the list with cards for the chosen tab from the trip flow. Each change of selectedTab makes
 * transformLatest cancel the running collection and start a new one with a collector for the new
 * tab. A second pipeline watches the list's elements and sets noTripsContent only while the list
 * is empty. The screen starts on the ACTIVE tab.
 */
package app.trip4

import app.components2.TripListTab
import app.components2.TripListViewModelBase
import app.datetime.DateTimeProvider
import app.destinations.MainNavigationDelegate
import app.flow3.asFlow
import app.flow3.shared
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.navigation.NavigationItemViewModel
import app.notices.ConsentSession
import app.notices.TripViewData
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The opt-in is needed because transformLatest is marked experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripListViewModel(
    i18N: I18n,
    tripListUseCase: ConsentSession,
    dateTimeProvider: DateTimeProvider,
    formatter: Formatter,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : TripListViewModelBase(
    TripListTab.ACTIVE,
    null,
    null,
    coroutineScope
) {
    private var job: Job? = null

    /**
     * trips() is called once, at construction. Every tab switch collects this same flow object
     * again.
     */
    private val tripsFlow: Flow<List<TripViewData>> = tripListUseCase.trips()
        .asFlow()
        .shared(coroutineScope)

    override val title: VMDTextViewModelImpl = text(i18N.get(StringKey.MY_TRIPS))

    override val tripList: VMDListViewModelImpl<TripCardViewModel> = VMDComponents.List.empty(coroutineScope)

    /**
     * A click opens flight search with a null argument through the navigation delegate, cast to
     * AppNavigationViewModel.
     */
    override val addButton: VMDButtonViewModelImpl<VMDTextImagePairContent> = VMDComponents.Button.withTextImage(
        VMDTextImagePairContent(
            i18N.get(StringKey.TRIP_LIST_ADD_YOUR_TRIP),
            IconResource.PLUS_ICON
        ),
        coroutineScope
    ) { (mainNavigationDelegate as AppNavigationViewModel).navigateToFlightSearch(null) }

    override val tabs = ArrayList<NavigationItemViewModel>()

    init {
        // The index gives each tab's position: ACTIVE is 0 and PAST is 1. The when has no else
        // branch, so as an expression it compiles only if these two values cover every
        // TripListTab.
        listOf(TripListTab.ACTIVE, TripListTab.PAST).forEachIndexed { index, tab ->
            val localizedKey = when (tab) {
                TripListTab.ACTIVE -> StringKey.TRIP_LIST_TAB_ACTIVE
                TripListTab.PAST -> StringKey.TRIP_LIST_TAB_PAST
            }

            // The lambdas read and write selectedTab when they are invoked, so each item reflects
            // the current tab. Selecting an item triggers the list pipeline below.
            tabs += NavigationItemViewModel(
                localizedKey,
                VMDImageResource.none,
                { selectedTab == tab },
                { selectedTab = tab },
                i18N,
                this.coroutineScope,
                index,
            )
        }

        // Inside transformLatest, this is the downstream collector, so card lists go straight into
        // the bound elements. The qualified this@TripListViewModel passes the view model for the
        // delete callbacks.
        tripList.bindElements(
            flowForProperty(TripListViewModelBase::selectedTab).transformLatest { tab ->
                tripsFlow.collect(
                    TripListFlowCollector(
                        downstream = this,
                        viewModel = this@TripListViewModel,
                        dateTimeProvider = dateTimeProvider,
                        tab = tab,
                        i18N = i18N,
                        mainNavigationDelegate = mainNavigationDelegate,
                        formatter = formatter,
                        coroutineScope = coroutineScope
                    )
                )
            }
        )

        // Wrapping the collection in flow lets EmptyStateCollector emit into this builder.
        // distinctUntilChanged drops repeated values, so lists of 3 and then 2 trips produce only
        // one false. As a result, noTripsContent changes only when emptiness flips.
        val emptyFlow: Flow<Boolean> = flow {
            tripList
                .flowForProperty(VMDListViewModel<*>::elements)
                .collect(EmptyStateCollector(this))
        }.distinctUntilChanged()

        // Emptiness becomes content: a title with no image when the list is empty, and null
        // otherwise.
        updateProperty(
            TripListViewModelBase::noTripsContent,
            emptyFlow.map { isEmpty ->
                if (isEmpty) {
                    VMDTextImagePairContent(
                        i18N.get(StringKey.TRIP_LIST_EMPTY_TITLE),
                        VMDImageResource.none
                    )
                } else {
                    null
                }
            }
        )
    }
}
