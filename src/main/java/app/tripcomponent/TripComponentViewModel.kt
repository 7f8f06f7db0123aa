package app.tripcomponent

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The travel requirements (notices) of a trip. */
interface TripComponentViewModel : VMDViewModel
