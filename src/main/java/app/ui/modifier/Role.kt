package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** Tells accessibility services what the element is. */
fun Modifier.withRole(role: Role): Modifier = semantics { this.role = role }
