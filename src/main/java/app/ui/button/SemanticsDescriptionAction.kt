/*
 * Sets the receiver's semantics content description to the stored string. Every variant value
 * takes a branch that assigns the same description.
 */
package app.ui.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsDescriptionAction(
    private val description: String,
    private val variant: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> receiver.contentDescription = description
            1 -> receiver.contentDescription = description
            else -> receiver.contentDescription = description
        }
    }
}
