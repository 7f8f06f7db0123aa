/*
 * A next-best-step entry with a timeline event id, a title and an icon; only its class tells it
 * apart.
 */
package app.notices

import app.imageresources.IconResource

data class VeltaRen(
    val timelineEventId: String,
    val title: String,
    val icon: IconResource
) : NextBestStep
