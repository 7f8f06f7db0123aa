/*
 * Immutable content for an entertainment row: an icon, a text and an optional text button,
 * identified by its text.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

data class EntertainmentContent(
    val leftIcon: VMDImageViewModel,
    val text: VMDTextViewModel,
    val button: VMDButtonViewModel<VMDTextContent>?
): VMDContent, VMDIdentifiableContent {
    /**
     * Read once at construction; rows with equal text get equal identifiers, even when icon or
     * button differ.
     */
    override val identifier: String = text.text
}
