package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/** An offer tile: its one button. */
interface OfferViewModel : CommonViewModel {
    val button: VMDButtonViewModel<*>
}
