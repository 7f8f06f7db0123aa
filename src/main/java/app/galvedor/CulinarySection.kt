/*
 * Holds a destination section that lists culinary items under a title, with a loading flag. Its
 * identifier defaults to a fixed name.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl

public data class CulinarySection(
    public override val identifier: String = "CulinarySection",
    public val isLoading: Boolean,
    public val title: VMDTextViewModel,
    public val items: VMDListViewModelImpl<CulinaryItemViewModel>,
) : DestinationSection
