package veltaren

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The schedule of the hotel welcome sessions. */
interface HotelSessionContent : VMDViewModel
