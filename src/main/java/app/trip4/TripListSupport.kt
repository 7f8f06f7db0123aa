package app.trip4

import app.components2.TripListViewModelBase
import app.components3.Banner
import app.i18n.I18n
import app.notices.TripViewData
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/** Active trips: the soonest start first. */
class ActiveFirstComparator : Comparator<TripViewData> by compareBy({ it.startsAt })

/** Past trips: the latest end first. */
class PastFirstComparator : Comparator<TripViewData> by compareByDescending({ it.realEndsAt })

/** A card's failed deletion: the list shows the error banner. */
class TripItemCallbacks(private val viewModel: TripListViewModel, private val i18N: I18n, private val coroutineScope: CoroutineScope) : () -> Unit {
    override fun invoke() =
        viewModel.updateProperty(TripListViewModelBase::banner, flowOf(Banner(i18N[StringKey.ERROR_GENERIC_TRY_AGAIN], VMDImageResource.None)))
}
