package app.destinations

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import kotlinx.coroutines.CoroutineScope
import app.home.tiles.TripTab
import app.addtrip.AddTripNavigationViewData
import app.passport.PassportRequirementsTripData
import app.ui.Timestamp
import app.viewmodel.NavigationData

/** The app's main navigation as screens see it; AppNavigationViewModel is the one that routes. */
interface MainNavigationDelegate {
    fun updateRoute(route: VMDNavigationRoute)
    fun resetRoute(animated: Boolean)
    fun cancelAndCreateCoroutineScope(): CoroutineScope
    fun navigateToTrip(tripId: String, dateLabel: Timestamp?, tripTab: TripTab)
    fun navigateToSettings(passportData: PassportRequirementsTripData?)
    fun navigateToPath(title: String, path: okio.Path)
    fun navigateToSurvey(message: NavigationData?)
    fun navigateToFlightSearch(ancillaryTripData: AddTripNavigationViewData?)
}
