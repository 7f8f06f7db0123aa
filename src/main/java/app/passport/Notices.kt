/*
 * Holds one notice section with a required icon, description and action callback; isLoading
 * defaults to false.
 */
package app.passport

import app.imageresources.IconResource

internal data class Notices(
    override val identifier: String,
    val isLoading: Boolean = false,
    val title: String,
    val icon: IconResource,
    val description: String,
    val action: () -> Unit,
) : RequirementSection
