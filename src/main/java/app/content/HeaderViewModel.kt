/*
 * Declares a header's parts. Progress and subheading are the only non-null members, so every
 * header has them; the images, title, trailing and counter texts may be absent. Some members
 * require the Impl classes rather than the interfaces.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/**
 * Provides images, texts, and a progress component for a header.
 */
interface HeaderViewModel : VMDViewModel {
    val leadingImage: VMDImageViewModel?

    val titleText: VMDTextViewModelImpl?

    val progress: VMDProgressViewModelImpl

    val subheading: VMDTextViewModel

    val icon: VMDImageViewModel?

    val trailingText: VMDTextViewModel?

    val counterText: VMDTextViewModelImpl?
}
