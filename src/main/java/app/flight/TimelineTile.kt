package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A flight timeline tile (a diversion or a rescheduled flight) with its header and flights. */
interface TimelineTile : VMDViewModel, VMDIdentifiableContent
