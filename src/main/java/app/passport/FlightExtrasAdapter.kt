package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The view model of a requirement's document (RequirementDocumentViewModel); the first commit names no member of it. */
interface FlightExtrasAdapter : VMDViewModel
