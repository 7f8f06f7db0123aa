/*
 * Groups a section title text with the list of travelers shown under it.
 */
package app.hotel.rooms

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class TravelerSection(
    val title: VMDTextViewModel,
    val travelers: VMDListViewModel<TravelerInfo>
)
