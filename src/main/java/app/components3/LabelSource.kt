package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.CoroutineScope

/** A switch with a text label; [action] gets each value the user switches it to. */
class LabelSource(content: VMDTextContent, coroutineScope: CoroutineScope, action: (Boolean) -> Unit) :
    VMDToggleViewModelImpl<VMDTextContent>(coroutineScope, content, false, action)
