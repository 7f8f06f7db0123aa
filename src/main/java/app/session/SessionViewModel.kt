package app.session

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/**
 * A text and an image, as the first commit's `app/ui/button/ImageTextContent` draws them (written: nowhere in the
 * first commit).
 */
interface SessionViewModel {
    val text: VMDTextViewModel?
    val image: VMDImageViewModel
}
