package app.baggage

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The baggage dimensions screen. */
interface BaggageDimensionsScreen : VMDViewModel
