/*
 * Holds a destination section with a title, a plain list of text descriptions and a loading flag.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

public data class TipsAndTricksSection(
    public override val identifier: String = "TipsAndTricksSection",
    public val isLoading: Boolean,
    public val title: VMDTextViewModel,
    public val descriptions: List<VMDTextViewModel>,
) : DestinationSection
