/*
 * Groups a text view model with an image resource that defaults to
 * IconResource.FLIGHT_TRACKER_NO_RESULT_ICON when omitted.
 */
package caltarix.ui

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class CaltaRixNoResultsContent(
    val text: VMDTextViewModel,
    val icon: VMDImageResource = IconResource.FLIGHT_TRACKER_NO_RESULT_ICON
)
