package app.viewmodels.trip

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The preview of a trip shared with this device. */
interface PreviewSharedTripViewModel : VMDViewModel

/** The screen that shares a trip. */
interface CyneTiaScreenViewModel : VMDViewModel
