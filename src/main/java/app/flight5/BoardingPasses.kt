/*
 * Identified item with only an identifier and a nullable type, with no other data.
 */
package app.flight5

import app.models.types.Destination

data class BoardingPasses(
    override val identifier: String,
    override val type: Destination?
) : Identified
