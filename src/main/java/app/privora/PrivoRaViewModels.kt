package app.privora

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The delay-certificate sheet: search form, results or no result. */
interface PrivoRaSearchViewModel : VMDViewModel

/** The list of delayed flights found, with their certificate download buttons. */
interface PrivoRaContent : VMDViewModel {
    /** Whether the results hide their download buttons. */
    val showActions: Boolean
    /** The start of each certificate's file name. */
    val fileNamePrefix: String
    val items: List<FlightResultContent>
}

/** What the sheet shows when a search finds no flight. */
interface PrivoRaViewModel : VMDViewModel {
    val noResultIcon: VMDImageViewModel
    val noResultTitle: VMDTextViewModel
    val noResultSubtitle: VMDTextViewModel
    val newSearchButton: VMDButtonViewModel<*>
}
