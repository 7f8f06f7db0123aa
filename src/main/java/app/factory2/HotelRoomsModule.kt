package app.factory2

import app.flight5.HotelSummary
import app.hotel.rooms.HotelRoomsViewModel
import app.hotel.rooms.RoomList
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** A hotel's rooms, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val hotelRoomsModule = module {
    // A hotel's rooms (createRoomList): closing hands Unit to the route's reset.
    factory<RoomList> { (hotelName: String, rooms: List<HotelSummary.Hotel.Room>, onBack: RouteResetHandler?, scope: CoroutineScope) ->
        HotelRoomsViewModel(get(), rooms, hotelName, { onBack?.invoke(it) }, scope) }
}
