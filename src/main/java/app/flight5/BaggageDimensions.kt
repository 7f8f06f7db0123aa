/*
 * Identified item holding a checked bag's maximum weight as text.
 */
package app.flight5

import app.models.types.Destination

data class BaggageDimensions(
    override val type: Destination?,
    override val identifier: String,
    val checkedBagMaxWeight: String,
) : Identified
