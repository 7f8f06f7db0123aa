package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.destinations.ConfirmationDialog

/** A dialog's button: its label and what it does. */
class ActionButton(val title: String, val action: () -> Unit)

/** A confirmation dialog: its title and message, the label of its cancel button (which only closes it) and its button. */
class AlertDialog(val title: String, val message: String, val cancelTitle: String, val button: ActionButton)

/**
 * The ConfirmationDialog route's screen (the first commit holds no composable for it; written from its callers): the
 * title, the message, then the cancel button and the dialog's button; either closes the dialog, the latter then runs
 * its action.
 */
@Composable
fun ConfirmationDialogScreen(route: ConfirmationDialog) {
    val dialog = route.dialog
    Column(
        Modifier.fillMaxWidth().padding(24.dp).clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.surface).padding(16.dp)
    ) {
        Text(dialog.title, style = MaterialTheme.typography.h6)
        Text(dialog.message, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body1)
        Row(Modifier.align(Alignment.End).padding(top = 16.dp)) {
            TextButton(route.resetBlock) { Text(dialog.cancelTitle) }
            TextButton({ route.resetBlock(); dialog.button.action() }) { Text(dialog.button.title) }
        }
    }
}
