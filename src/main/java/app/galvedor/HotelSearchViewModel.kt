package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The destination guide screen. */
interface HotelSearchViewModel : VMDViewModel
