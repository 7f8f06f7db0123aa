/*
 * A view-model contract that declarative views bind to show a tile's icon image and its title
 * text.
 */
package app.tile

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface TileViewModel : VMDViewModel {
    val icon: VMDImageViewModel
    val title: VMDTextViewModel
}
