/*
 * Describes an item as a view model with one icon and three texts; TripDetails draws the title
 * and, optionally, the description.
 */
package app.components2

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface ItemViewModel : VMDViewModel {
    val icon: VMDImageViewModel

    val title: VMDTextViewModelImpl

    val subtitle: VMDTextViewModelImpl

    val description: VMDTextViewModelImpl
}
