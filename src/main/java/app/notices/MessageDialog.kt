package app.notices

import app.strings.StringKey

/**
 * Action to show a message dialog to the user.
 *
 * @property title The title of the dialog.
 * @property message The message body of the dialog.
 */
data class MessageDialog(
    val title: StringKey,
    val message: StringKey,
) : ConsentAction
