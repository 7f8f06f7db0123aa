/*
 * Describes an excursion entry as an identifiable view model, with its image, its name text and a
 * no-argument action the entry runs.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface ExcursionViewModel : VMDViewModel, VMDIdentifiableContent {
    val image: VMDImageViewModel

    val name: VMDTextViewModel

    val action: () -> Unit
}
