package app.notices

import app.imageresources.IconResource

/**
 * Same fields as Upsell and VeltaRen; only the class tells them apart.
 */
data class TravelRequirements(
    val timelineEventId: String,
    val title: String,
    val icon: IconResource
) : NextBestStep
