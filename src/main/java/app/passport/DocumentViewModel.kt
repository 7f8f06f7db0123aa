package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The passport and travel requirements screen of a trip. */
interface DocumentViewModel : VMDViewModel
