/*
 * Identified item holding a url and an alreadyBid flag; type may be null.
 */
package app.flight5

import app.models.types.Destination

data class BidUpgrade(
    override val identifier: String,
    override val type: Destination?,
    val url: String,
    val alreadyBid: Boolean
) : Identified
