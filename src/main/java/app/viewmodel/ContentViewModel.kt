/*
 * Abstract identifiable declarative view model whose subclasses must supply the list content, a
 * loading flag and an optional loading accessibility label source.
 */
package app.viewmodel

import app.components3.LabelSource
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

abstract class ContentViewModel constructor(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope),
    VMDIdentifiableContent {
    abstract val listContent: ListContent
    abstract val isLoading: Boolean
    abstract val loadingAccessibilityLabelSource: LabelSource?
}
