package app.trip2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Passes the same stored Int with each receiver to its role.
 */
class SemanticsIdSetter(private val value: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = roleOf(value)
    }
}
