/*
 * Holds one row of keypad buttons together with an identifier, so a list of rows can be shown as
 * identifiable content.
 */
package app.voip

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

class KeypadButtonGroup(
    val buttons: List<VMDButtonViewModel<VMDTextContent>>,
    override val identifier: String
) : VMDIdentifiableContent
