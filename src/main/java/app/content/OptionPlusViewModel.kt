/*
 * Declares a marketing block's texts, badge, text-image pair and two actions. Title, subtitle and
 * description are required; the rest are optional.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** Presents marketing content for Option Plus. */
interface OptionPlusViewModel : CommonViewModel {
    val textImageContent: VMDTextImagePairContent?

    val subtitle: VMDTextViewModel

    /**
     * Both actions are nullable, so a block may show no button, one or two.
     */
    val secondaryAction: VMDButtonViewModel<*>?

    val description: VMDTextViewModel

    val title: VMDTextViewModel

    val badgeImage: VMDImageViewModel?

    val primaryAction: VMDButtonViewModel<*>?
}
