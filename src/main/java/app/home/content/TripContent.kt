/*
 * Trip card for the home screen: the image, date and tap action are always present, while the
 * countdown, destination and best step tile may be null.
 */
package app.home.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import app.actions.Action
import app.content.HeaderViewModel

data class TripContent(override val identifier: String, val image: VMDImageViewModel, val countdown: HeaderViewModel?, val destination: VMDTextViewModel?, val date: VMDTextViewModel, val bestStepTile: StepTile?, val tapAction: Action) : ContentItem
