package app.baggage

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The baggage dimensions screen: its back button, title and the three baggage sections. */
interface BaggageDimensionsScreen : VMDViewModel {
    val backButton: VMDButtonViewModel<VMDImageContent>
    val title: VMDTextViewModel
    val list: VMDListViewModel<BaggageSectionContent>
}

/** A section's sizes: per axis (IndividualDimensions) or summed (TotalDimensions). */
sealed interface BaggageDimensions
