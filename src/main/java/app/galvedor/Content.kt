/*
 * Holds the root state for loaded content: a list of destination sections and a loading flag.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl

public data class Content(
    public val isLoading: Boolean,
    public val sections: VMDListViewModelImpl<DestinationSection>,
) : GalveDorRoot
