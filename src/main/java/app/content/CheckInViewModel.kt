package app.content

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/** Card view model with an additional link button. */
interface CheckInViewModel : BaseCardViewModel {
    /**
     * Adds a concrete button implementation to the base card members.
     */
    val linkButton: VMDButtonViewModelImpl<*>?
}
