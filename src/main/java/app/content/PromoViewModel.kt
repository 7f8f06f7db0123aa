package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/** Exposes hero image, text, and button components for a promotional card. */
interface PromoViewModel : CommonViewModel {
    val heroImage: VMDImageViewModel

    /**
     * Typed as the concrete button implementation, unlike the other members, which use VMD
     * interfaces.
     */
    val actionButton: VMDButtonViewModelImpl<*>?

    val label: VMDTextViewModel

    val description: VMDTextViewModel

    val title: VMDTextViewModel
}
