/*
 * Handles taps on a hotel tile and picks the behavior by kind: 0 opens a map, and any other value
 * opens the room list. Each branch first reports an analytics event carrying the hotel name. It
 * navigates only when a navigation delegate is present, and it casts that delegate to
 * AppNavigationViewModel. Every route it pushes gets resetRoute as its close callback.
 */
package app.timeline

import app.actions.Action
import app.actions.ActionCallback
import app.destinations.MainNavigationDelegate
import app.destinations.MapLocationAddress
import app.destinations.MapLocationCoordinates
import app.destinations.RoomsDetailsRoute
import app.navigation.AppNavigationViewModel
import app.trip.events.OpenHotelMap
import app.trip.events.OpenRoomsInformation

class TileActionHandler (val analyticsAction: ActionCallback, val owner: HotelTileViewModelImpl, val navigationDelegate: MainNavigationDelegate?, val kind: Int): Action {
    override fun invoke() {
        when (kind) {
            0 -> {
                analyticsAction(OpenHotelMap(owner.hotelViewData.name))
                // Coordinates are used only when both latitude and longitude are set; if just one
                // of them is set, the address path is taken instead.
                val geoLocation = when {
                    owner.hotelViewData.latitude != null && owner.hotelViewData.longitude != null -> Pair(owner.hotelViewData.latitude!!, owner.hotelViewData.longitude!!)
                    else -> null
                }
                when (geoLocation) {
                    null -> {
                        val address = owner.hotelViewData.address
                        when (address) {
                            // With neither coordinates nor an address, the tap is only logged and
                            // no navigation happens.
                            null -> {}
                            else -> navigationDelegate?.let { delegate ->
                                val navigationViewModel = delegate as AppNavigationViewModel
                                navigationViewModel.updateRoute(
                                    MapLocationAddress(address, navigationViewModel::resetRoute)
                                )
                            }
                        }}
                    else -> navigationDelegate?.let { delegate ->
                        val navigationViewModel = delegate as AppNavigationViewModel
                        navigationViewModel.updateRoute(
                            MapLocationCoordinates(geoLocation.first, geoLocation.second, navigationViewModel::resetRoute)
                        )
                    }
                }
            }
            else -> {
                analyticsAction(OpenRoomsInformation(owner.hotelViewData.name))
                if (navigationDelegate != null) {
                    val hotelViewData = owner.hotelViewData
                    val navigationViewModel = navigationDelegate as AppNavigationViewModel
                    // The room list is built from the hotel name and rooms, with a scope from
                    // cancelAndCreateCoroutineScope. It is created before the route is updated so
                    // the route can carry it.
                    val roomsViewModel = navigationViewModel.viewModelFactory.createRoomList(
                        hotelViewData.name,
                        hotelViewData.rooms,
                        { navigationViewModel.resetRoute() },
                        navigationViewModel.cancelAndCreateCoroutineScope()
                    )
                    navigationViewModel.updateRoute(RoomsDetailsRoute(roomsViewModel, navigationViewModel::resetRoute))
                }
            }
        }
    }
}
