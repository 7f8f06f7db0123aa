/*
 * A tile view model that also exposes one primary button, a content-description text and a
 * secondary text.
 */
package app.assistance2

import app.tile.TileViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

interface ButtonTextViewModel : TileViewModel {
    val primaryButton: VMDButtonViewModelImpl<*>

    val contentDescription: VMDTextViewModelImpl

    val secondaryText: VMDTextViewModelImpl
}
