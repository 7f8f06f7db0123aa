/*
 * An ActionPayload for a consent view model. It keeps the default data-class toString, and its
 * name keeps the Sheet suffix.
 */
package app.destinations

import app.actions.Action
import app.voip.ConsentSheetViewModel as VoipConsentViewModel

data class VoipConsentSheet(
    override val viewModel: VoipConsentViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "VoipConsentSheet"

    companion object
}
