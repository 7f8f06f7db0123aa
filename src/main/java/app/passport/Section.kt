/*
 * Holds a requirement section listing its items; icon and description may be null, and isLoading
 * defaults to false.
 */
package app.passport

import app.imageresources.IconResource

internal data class Section(
    override val identifier: String,
    val isLoading: Boolean = false,
    val title: String,
    val icon: IconResource?,
    val description: String?,
    val requirements: List<RequirementItemContent>,
) : RequirementSection
