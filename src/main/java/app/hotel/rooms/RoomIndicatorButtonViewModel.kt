package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The view model behind the room indicator between the previous and next room buttons. */
interface RoomIndicatorButtonViewModel : VMDViewModel
