/*
 * Holds baggage dimensions given as one combined x + y + z value with an image.
 */
package app.baggage

import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel

data class TotalDimensions(
    val image: VMDImageViewModel,
    val dimensionXYZ: LabelValueComponent
) : BaggageDimensions
