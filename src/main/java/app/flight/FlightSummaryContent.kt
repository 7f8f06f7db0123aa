package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The tile summarising a trip's flights when none is disrupted. */
interface FlightSummaryContent : VMDViewModel, VMDIdentifiableContent
