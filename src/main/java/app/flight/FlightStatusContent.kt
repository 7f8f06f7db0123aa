package app.flight

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A flight's status section: the tiles built from a trip's flights (summary, timeline or disruption tiles). */
interface FlightStatusContent : VMDViewModel
