/*
 * Identifiable on-call row with an icon, title, description and an optional tap action that may be
 * null.
 */
package app.assistance2

import app.actions.Action
import app.imageresources.IconResource

data class OnCallSection(
    override val identifier: String,
    val icon: IconResource,
    val title: String,
    val description: String,
    val tapAction: Action?,
) : IdentifiableContent
