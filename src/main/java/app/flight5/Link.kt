/*
 * Identified link record: nullable url, eligibility flag and optional reason text.
 */
package app.flight5

import app.models.types.Destination

data class Link(
    override val identifier: String,
    override val type: Destination?,
    val url: String?,
    val isEligible: Boolean,
    val eligibilityReason: String?,
) : Identified
