/*
 * Identified message record with an internal name and non-null title, subtitle and content.
 */
package app.flight5

import app.models.types.Destination

data class OperationMessage(
    override val type: Destination?,
    override val identifier: String,
    val internalName: String,
    val title: String,
    val subTitle: String,
    val content: String,
) : Identified
