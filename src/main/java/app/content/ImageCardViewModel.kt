package app.content

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl

/** Card view model with a photo and a click action. */
interface ImageCardViewModel : BaseCardViewModel {
    val photo: VMDImageViewModelImpl?
    /**
     * Invoked when the card is clicked.
     */
    val clickAction: (() -> Any?)?
}
