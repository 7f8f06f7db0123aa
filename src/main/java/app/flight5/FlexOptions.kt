/*
 * Holds flexible-booking terms for an identified event: cancel, change and transfer delays kept as
 * strings, plus a cancel URL and phone numbers.
 */
package app.flight5

import app.models.types.EventType
import app.models.types.FlexCategory

data class FlexOptions(
    override val type: EventType?,
    override val identifier: String,
    val category: FlexCategory,
    val cancelDelayInHours: String,
    val cancelUrl: String,
    val changeDelayInHours: String,
    val changePhoneNumber: String,
    val transferDelayInDays: String,
    val transferPhoneNumber: String
) : Identified {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it.
     */
    var selected: Boolean = false
}
