/*
 * Holds a selection prompt box: an icon, a description text view model and a text button. It has
 * no identifier. Equality and hashing pass on to the icon and to the two view models' own equals
 * and hashCode.
 */
package app.content

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

public class SelectContentBox(
    public val icon: IconResource,
    public val descriptionText: VMDTextViewModel,
    public val button: VMDButtonViewModel<VMDTextContent>
) : VMDContent {

    /**
     * Whether two boxes match depends on how the text and button view model types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectContentBox) return false

        if (icon != other.icon) return false
        if (descriptionText != other.descriptionText) return false
        if (button != other.button) return false

        return true
    }

    /**
     * The hash uses the same three fields as equals, in the same order.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectContentBox(icon=$icon, descriptionText=$descriptionText, button=$button)"
    }
}
