/*
 * A contract for a row with an icon, a title and a text, identifiable as content.
 * TransferInfoItemPreview implements it by delegating to a TransferInfoItemViewModel.
 */
package app.transfer.screens

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface IconTextViewModel : VMDViewModel, VMDIdentifiableContent {
    // Accesseurs
    val icon: VMDImageViewModel
    val title: VMDTextViewModel
    val text: VMDTextViewModel
}
