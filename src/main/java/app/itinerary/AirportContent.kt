/*
 * Holds the text models, tap callback, position style and placeholder flag for one airport row in
 * a list.
 */
package app.itinerary

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/**
 * Data-class equality compares tapAction by reference, so two copies with different lambdas are
 * unequal.
 */
public data class AirportContent(
    public val location: VMDTextViewModel,
    public val airportCode: VMDTextViewModel,
    public val tapAction: () -> Unit,
    public val style: ItemPosition,
    public val isPlaceHolder: Boolean,
    override val identifier: String
) : IdentifiableContent
