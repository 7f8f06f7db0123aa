package app.trip.impl

/** The trips tab's view model (the tab bar asks for app.trip4.TripListViewModel and reads it under this name). */
typealias TripListViewModelImpl = app.trip4.TripListViewModel
