package app.destinations

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import kotlinx.coroutines.CoroutineScope
import app.home.tiles.TripTab
import app.addtrip.AddTripNavigationViewData
import app.passport.PassportRequirementsTripData
import app.ui.Timestamp
import app.viewmodel.NavigationData
import app.actions.ActionCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.excursion.ExcursionDetailsNavigationData
import app.flight5.ExcursionDetailsViewData
import app.flight5.Excursions
import app.flight5.FlightMeal
import app.flight5.HotelWelcomeSessions
import app.navigation.AppNavigationViewModel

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

    /**
     * Reports the message's internal name, then opens the OperationMessage route with the message's title,
     * subtitle and content: the first commit's `ExcursionActionLambda` kind 4. Like the first commit's route openers,
     * it needs an AppNavigationViewModel (its factory).
     */
    fun openOperationMessage(message: app.flight5.OperationMessage, onClickAnalyticsAction: ActionCallback) {
        app.excursion.ExcursionActionLambda(onClickAnalyticsAction, message, this, 4)()
    }

    /** Opens the FlightMealDetails route for the meal's inclusion. */
    fun navigateToMealsInformation(meal: FlightMeal) {
        val factory = (this as AppNavigationViewModel).viewModelFactory
        val close = { resetRoute(true) }
        updateRoute(FlightMealDetails(factory.createMealViewModel(meal.mealInclusion, close, cancelAndCreateCoroutineScope()), close))
    }

    /**
     * Opens the HotelWelcomeSessionsSchedule route of [sessions]; the sessions tile passes their identifier as
     * [tripId]. No analytics event for it exists among the trip events, so [onClickAnalyticsAction] is not called.
     */
    fun navigateToCmsHotelWelcomeSessions(onClickAnalyticsAction: ActionCallback, tripId: String, sessions: HotelWelcomeSessions) {
        (this as AppNavigationViewModel).navigateToHotelWelcome(sessions)
    }

    /**
     * Logs the booked excursion's selection, then opens its details (ExcursionDetails route) as a reserved
     * excursion: only the excursion's own fields are carried over, its URL as the booking URL.
     */
    fun openExcursion(excursion: Excursions.ExcursionViewData) {
        app.passport.ActionHandler(excursion, this, 19)()
    }
}
