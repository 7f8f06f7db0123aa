/*
 * Immutable content for a flex option row: an icon, a title text, a description and an optional
 * text-and-image button.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

data class FlexOptionContent(
    val leftIcon: VMDImageViewModel,
    val text: VMDTextViewModel,
    val description: VMDTextViewModel,
    val button: VMDButtonViewModel<VMDTextImagePairContent>?
): VMDContent, VMDIdentifiableContent {
    /**
     * Only the title text feeds the identifier, so the description and button never change it.
     */
    override val identifier: String = text.text
}
