package caltarix.search

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight search by flight number. */
interface NumberSearchViewModel : VMDViewModel
