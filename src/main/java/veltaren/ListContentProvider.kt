package veltaren

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** Written from its implementers (VeltaRenViewModel, WelcomePreviewViewModel): an identified list of a session's rows. */
interface ListContentProvider : VMDIdentifiableContent {
    val list: VMDListViewModelImpl<VeltaRenItemContent>
}
