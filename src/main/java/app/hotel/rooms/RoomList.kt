package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The rooms of a hotel. */
interface RoomList : VMDViewModel
