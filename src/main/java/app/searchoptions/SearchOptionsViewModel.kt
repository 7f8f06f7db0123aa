package app.searchoptions

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight-search options sheet. */
interface SearchOptionsViewModel : VMDViewModel
