/*
 * Holds a checkout Timestamp for an identified hotel event.
 */
package app.flight5

import app.ui.Timestamp
import app.models.types.EventType

data class HotelCheckout(
    override val identifier: String,
    override val type: EventType?,
    val checkoutDate: Timestamp
) : Identified
