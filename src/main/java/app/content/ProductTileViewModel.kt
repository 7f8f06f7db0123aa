/*
 * Declares every part a product tile might show: three buttons, several texts, an image, an icon,
 * a name, a title and a star rating. Each member is nullable, so a tile fills only the parts it
 * has and the drawing code must skip the rest.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

/** Provides image, text, and button components for a product tile. */
interface ProductTileViewModel : CommonViewModel {
    /**
     * The primary button is typed as the interface, while the secondary and tertiary buttons
     * require the Impl class.
     */
    val primaryButton: VMDButtonViewModel<*>?

    val footerText: VMDTextViewModelImpl?

    val secondaryButton: VMDButtonViewModelImpl<*>?

    val tertiaryButton: VMDButtonViewModelImpl<*>?

    val headerText: VMDTextViewModelImpl?

    val summaryText: VMDTextViewModelImpl?

    val moonIcon: VMDImageViewModelImpl?

    val image: VMDImageViewModel?

    val name: VMDTextViewModel?

    val title: VMDTextViewModel?

    val caption: VMDTextViewModelImpl?

    val subtitleText: VMDTextViewModelImpl?

    val rating: StarRating?
}
