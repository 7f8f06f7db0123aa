package app.flight

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The list of a trip's flight legs and their status reasons, read out as one accessibility label. */
interface ToggleStateSource : VMDViewModel
