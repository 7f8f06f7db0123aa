/*
 * Holds per-axis baggage dimensions, an image plus separate x, y and z label/value components,
 * each shown on its own.
 */
package app.baggage

import app.components3.LabelValueComponent
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel

data class IndividualDimensions(
    val image: VMDImageViewModel,
    val dimensionX: LabelValueComponent,
    val dimensionY: LabelValueComponent,
    val dimensionZ: LabelValueComponent
) : BaggageDimensions
