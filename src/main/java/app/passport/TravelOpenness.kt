/*
 * A loading section showing an open status with an icon and a message; isLoading defaults to
 * false.
 */
package app.passport

import app.notices.OpenStatus
import app.imageresources.IconResource

data class TravelOpenness(
    override val identifier: String,
    val isLoading: Boolean = false,
    val openness: OpenStatus,
    val icon: IconResource,
    val message: String
) : LoadingSection
