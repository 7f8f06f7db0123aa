package app.notices

import app.actions.Action

/**
 * Action to open the OneTrust consent preference dialog.
 *
 * @property number number.
 * @property openOneTrustPreferenceAction An [Action] that opens the OneTrust preference center.
 */
data class ConsentDialog(
    val number: String,
    val openOneTrustPreferenceAction: Action,
) : ConsentAction
