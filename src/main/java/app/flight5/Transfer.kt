/*
 * Identified transfer record: icon, title, subtitle, date text and transfer type.
 */
package app.flight5

import app.imageresources.IconResource
import app.models.types.Destination
import app.models.types.TransferType

/**
 * Description, meeting point and representative info default to null, so constructor calls may
 * omit them.
 */
data class Transfer(
    override val type: Destination?,
    override val identifier: String,
    val warningMessage: String?,
    val icon: IconResource,
    val title: String,
    val subtitle: String,
    val description: String? = null,
    val date: String,
    val transferType: TransferType,
    val meetingPoint: String? = null,
    val representativeInfo: String? = null,
) : Identified
