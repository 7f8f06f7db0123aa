/*
 * Requirement content for an empty result, with an icon and a message text.
 */
package app.passport

import app.imageresources.IconResource

public data class NoResult(
    override val identifier: String,
    val icon: IconResource,
    val text: String
    ): RequirementContent
