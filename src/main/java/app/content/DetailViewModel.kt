/*
 * Declares a detail screen's parts. None is nullable, so every implementer must supply all three
 * texts, the section and the list.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/** Provides texts, a section, and a list. */
interface DetailViewModel : CommonViewModel {
    val subtitle: VMDTextViewModel

    val section: InfoSection

    val description: VMDTextViewModel

    val title: VMDTextViewModel

    val list: VMDListViewModel<*>
}
