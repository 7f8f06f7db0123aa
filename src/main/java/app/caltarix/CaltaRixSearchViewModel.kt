package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight tracker's airport search. */
interface CaltaRixSearchViewModel : VMDViewModel
