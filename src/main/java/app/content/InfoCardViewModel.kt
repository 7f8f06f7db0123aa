package app.content

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

/** Card view model with an additional detail text. */
interface InfoCardViewModel : BaseCardViewModel {
    /**
     * Adds a concrete text implementation to the base card members.
     */
    val detailText: VMDTextViewModelImpl?
}
