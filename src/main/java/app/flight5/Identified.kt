/*
 * Gives an item a string identifier and an optional destination type.
 */
package app.flight5

import app.models.types.Destination

interface Identified {
    val type: Destination?

    val identifier: String
}
