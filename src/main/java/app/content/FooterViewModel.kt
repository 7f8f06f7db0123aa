package app.content

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A tile footer: an icon and its label. */
interface FooterViewModel : VMDViewModel {
    val icon: VMDImageViewModelImpl

    val text: VMDTextViewModelImpl
}
