package app.timeline

import app.destinations.MainNavigationDelegate
import app.destinations.openUrl
import app.flight5.Travelers
import app.trip.events.Generic
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/**
 * The travelers tile's seat-change button (the first commit passes `ExcursionActionLambda(this, navigation, traveler)`
 * there, whose seat case logs "click_modify_seat" and then opens the traveler's seat-change link): sets its action.
 */
class SeatChangeAction(
    private val tile: TravelerViewModel,
    private val navigationDelegate: MainNavigationDelegate,
    private val traveler: Travelers.Traveler
) : (VMDButtonViewModelImpl<*>) -> Unit {
    override fun invoke(button: VMDButtonViewModelImpl<*>) = button.setActionBlock {
        tile.analyticsAction(Generic("click_modify_seat"))
        traveler.seatsChangeUrl?.let { navigationDelegate.openUrl(it) }
    }
}
