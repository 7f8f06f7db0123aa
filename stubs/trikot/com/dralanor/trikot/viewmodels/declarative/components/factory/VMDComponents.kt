// Stand-in for the maker's trikot declarative view-model library: factory of component view models.
package com.dralanor.trikot.viewmodels.declarative.components.factory

import com.dralanor.trikot.viewmodels.declarative.components.impl.*
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextFlowImagePairContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDProgressDetermination
import kotlinx.coroutines.CoroutineScope

object VMDComponents {
    object Text {
        fun empty(coroutineScope: CoroutineScope) = VMDTextViewModelImpl(coroutineScope)
        fun withContent(text: String, coroutineScope: CoroutineScope) = VMDTextViewModelImpl(coroutineScope, text)
    }

    object Image {
        fun local(image: VMDImageResource, coroutineScope: CoroutineScope) =
            VMDImageViewModelImpl(coroutineScope, VMDImageDescriptor.Local(image))
        fun remote(url: String?, placeholderImageResource: VMDImageResource = VMDImageResource.None, coroutineScope: CoroutineScope) =
            VMDImageViewModelImpl(coroutineScope, VMDImageDescriptor.Remote(url, placeholderImageResource))
    }

    object Button {
        fun withText(text: String, scope: CoroutineScope, action: () -> Unit = {}) =
            VMDButtonViewModelImpl(scope, VMDTextContent(text), action)
        fun withImage(image: VMDImageResource, scope: CoroutineScope, action: () -> Unit = {}) =
            VMDButtonViewModelImpl(scope, VMDImageContent(image), action)
        fun withTextImage(pairContent: VMDTextImagePairContent, scope: CoroutineScope, action: () -> Unit = {}) =
            VMDButtonViewModelImpl(scope, pairContent, action)
        fun withTextImage(content: VMDTextFlowImagePairContent, scope: CoroutineScope, action: () -> Unit = {}) =
            VMDButtonViewModelImpl(scope, content, action)
        fun <C : VMDContent> withContent(content: C, scope: CoroutineScope, action: () -> Unit = {}) =
            VMDButtonViewModelImpl(scope, content, action)
    }

    object List {
        fun <E> empty(coroutineScope: CoroutineScope) = VMDListViewModelImpl<E>(coroutineScope)
        fun <E> of(vararg elements: E, coroutineScope: CoroutineScope) = VMDListViewModelImpl(coroutineScope, elements.toList())
    }

    object Toggle {
        fun withText(text: String, isOn: Boolean = false, coroutineScope: CoroutineScope, action: (Boolean) -> Unit = {}) =
            VMDToggleViewModelImpl(coroutineScope, VMDTextContent(text), isOn, action)
        fun <C : VMDContent> withContent(content: C, isOn: Boolean = false, coroutineScope: CoroutineScope, action: (Boolean) -> Unit = {}) =
            VMDToggleViewModelImpl(coroutineScope, content, isOn, action)
    }

    object Progress {
        fun indeterminate(coroutineScope: CoroutineScope) = VMDProgressViewModelImpl(coroutineScope)
        fun determinate(determination: VMDProgressDetermination, coroutineScope: CoroutineScope) =
            VMDProgressViewModelImpl(coroutineScope, determination)
    }

    object Loading {
        fun loading(coroutineScope: CoroutineScope) = VMDLoadingViewModelImpl(coroutineScope)
    }
}
