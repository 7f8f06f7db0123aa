/*
 * A next-best-step entry tied to a timeline event and shown with a title and icon.
 */
package app.notices

import app.imageresources.IconResource

data class PreorderGourmetMeal(
    val timelineEventId: String,
    val title: String,
    val icon: IconResource
) : NextBestStep
