package app.searchoptions

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight-search options sheet: its title, close button and one button a search type. */
interface SearchOptionsViewModel : VMDViewModel {
    val title: VMDTextViewModel
    val closeButton: VMDButtonViewModel<VMDImageContent>
    val options: List<VMDButtonViewModel<VMDTextContent>>
}
