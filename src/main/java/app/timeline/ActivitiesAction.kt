package app.timeline

import app.actions.ActionCallback
import app.destinations.MainNavigationDelegate
import app.destinations.PassportAndRequirementDestination
import app.flight5.DestinationActivities
import app.galvedor.GalveDorNavigationData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.trip.events.Generic

/**
 * One Action for two unrelated clicks. The fields are typed Object and cast back in invoke, and
 * which casts apply depends on the constructor that set the index.
 * (Index 0 opens the destination activities; the trip-deletion constructor, index 1, is parked in
 * ActivitiesActionParkedCases.java.)
 */
class ActivitiesAction(
    @JvmField val onEvent: ActionCallback,
    @JvmField val stringProvider: I18n,
    @JvmField val navigator: MainNavigationDelegate,
    @JvmField val data: Any?,
    @JvmField val text: Any?,
    @JvmField val detail: Any?,
    @JvmField val label: Any?,
) : () -> Unit {

    // Case 0 casts data to DestinationActivities and text, detail and label to String,
    // matching this constructor.
    @JvmField val index: Int = 0

    override fun invoke() {
        when (index) {
            0 -> {
                val string = stringProvider.getString(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_TITLE)
                // The analytics event is sent before any view model or route is created.
                onEvent(Generic(string))
                val activities = data as DestinationActivities
                val navigationData = GalveDorNavigationData(
                    activities.arrivalMonth,
                    activities.cityId,
                    activities.cityName,
                    text as String,
                    detail as String?,
                    label as String,
                )
                // Case 0 requires the navigator to be an AppNavigationViewModel; any other
                // delegate throws ClassCastException here.
                val navigationViewModel = navigator as AppNavigationViewModel
                // The hotel search view model is created in the navigation view model's own
                // coroutine scope, not the caller's.
                val hotelSearchViewModel = navigationViewModel.viewModelFactory.createHotelSearchViewModel(
                    navigationData,
                    navigationViewModel::updateRoute,
                    navigationViewModel.coroutineScope,
                )
                // The route changes only after the destination's view model has been built
                // (the destination guide's route, 22).
                navigationViewModel.updateRoute(PassportAndRequirementDestination(hotelSearchViewModel) { navigationViewModel.resetRoute(true) })
            }
        }
    }
}
