package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

/** Compose's semantics receiver, under the name the first commit's callbacks import. */
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsAccessors {
    // Compose's roles in the order of their values (Role.Button is 0).
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

    /** Sets the receiver's role from the role's value. */
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
