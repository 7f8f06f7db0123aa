package app.content

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

/** Provides a list and a heading text. */
interface ListSectionViewModel : CommonViewModel {
    /**
     * Returns the concrete list implementation, not the VMDListViewModel interface.
     */
    val list: VMDListViewModelImpl<*>

    val title: VMDTextViewModelImpl?
}
