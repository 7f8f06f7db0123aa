package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/** A loyalty tile: its one button. */
interface LoyaltyViewModel : CommonViewModel {
    val button: VMDButtonViewModel<*>
}
