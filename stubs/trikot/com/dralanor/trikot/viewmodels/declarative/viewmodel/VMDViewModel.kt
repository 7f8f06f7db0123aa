// Stand-in for the maker's trikot declarative view-model library: base view models and their builder functions.
package com.dralanor.trikot.viewmodels.declarative.viewmodel

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.toMutableVMDFlowProperty as flowProperty
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDToggleViewModelImpl
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

interface VMDViewModel {
    var isHidden: Boolean
    val propertyMapping: Map<String, VMDFlowProperty<*>>
    /** Counts property changes; the Compose side recomposes on it. */
    val changeCount: StateFlow<Int>
    fun propertyDidChange()
}

open class VMDViewModelImpl(val coroutineScope: CoroutineScope) : VMDViewModel {
    private val changes = MutableStateFlow(0)
    override val changeCount: StateFlow<Int> get() = changes
    override fun propertyDidChange() = changes.update { it + 1 }

    private val isHiddenProperty = emit(false, this, coroutineScope)
    override var isHidden: Boolean by isHiddenProperty
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { mapOf("isHidden" to isHiddenProperty) }

    @Suppress("UNCHECKED_CAST")
    private fun <V> property(property: KProperty<V>) = propertyMapping[property.name] as? VMDFlowProperty<V>
        ?: error("${property.name} is not a published property of ${this::class.simpleName}")

    fun <V> updateProperty(property: KProperty<V>, flow: Flow<V>) = property(property).bind(flow)
    fun <V> flowForProperty(property: KProperty<V>): StateFlow<V> = property(property).internalFlow
    fun bindHidden(flow: Flow<Boolean>) = updateProperty(this::isHidden, flow)
    fun bindIsHidden(flow: Flow<Boolean>) = bindHidden(flow)
    fun <V, VM : VMDViewModel> MutableStateFlow<V>.toMutableVMDFlowProperty(viewModel: VM, coroutineScope: CoroutineScope) =
        flowProperty(viewModel, coroutineScope)
}

interface VMDLifecycleViewModel : VMDViewModel {
    fun onCreate()
    fun onAppear()
    fun onDisappear()
}

open class VMDLifecycleViewModelImpl(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), VMDLifecycleViewModel {
    private var appeared = false
    private var appearScope: CoroutineScope? = null
    override fun onCreate() {}
    /** The first appearance calls [onAppearFirst], each later one [onAppearSubsequent], with a scope that lives until the view disappears. */
    override fun onAppear() {
        val scope = CoroutineScope(coroutineScope.coroutineContext + SupervisorJob(coroutineScope.coroutineContext[Job]))
        appearScope = scope
        if (!appeared) { appeared = true; onAppearFirst(scope) } else onAppearSubsequent(scope)
    }
    open fun onAppearFirst(coroutineScope: CoroutineScope) {}
    open fun onAppearSubsequent(coroutineScope: CoroutineScope) {}
    override fun onDisappear() { appearScope?.cancel(); appearScope = null }
}

fun VMDViewModelImpl.text(text: String = "", closure: VMDTextViewModelImpl.() -> Unit = {}) =
    VMDComponents.Text.withContent(text, coroutineScope).apply(closure)

fun <E> VMDViewModelImpl.list(elements: List<E> = emptyList(), closure: VMDListViewModelImpl<E>.() -> Unit = {}) =
    VMDListViewModelImpl(coroutineScope, elements).apply(closure)

fun VMDViewModelImpl.localImage(image: VMDImageResource, closure: VMDImageViewModelImpl.() -> Unit = {}) =
    VMDComponents.Image.local(image, coroutineScope).apply(closure)

fun VMDViewModelImpl.remoteImage(url: String?, placeholder: VMDImageResource = VMDImageResource.None,
    closure: VMDImageViewModelImpl.() -> Unit = {}) = VMDComponents.Image.remote(url, placeholder, coroutineScope).apply(closure)

fun VMDViewModelImpl.buttonWithText(text: String = "", closure: (VMDButtonViewModelImpl<VMDTextContent>.() -> Unit)? = null,
    actionBlock: () -> Unit = {}) = VMDComponents.Button.withText(text, coroutineScope, actionBlock).apply { closure?.invoke(this) }

fun VMDViewModelImpl.buttonWithImage(image: VMDImageResource, closure: VMDButtonViewModelImpl<VMDImageContent>.() -> Unit = {}) =
    VMDComponents.Button.withImage(image, coroutineScope).apply(closure)

fun VMDViewModelImpl.buttonWithTextImage(text: String, image: VMDImageResource,
    closure: VMDButtonViewModelImpl<VMDTextImagePairContent>.() -> Unit = {}, actionBlock: () -> Unit = {}) =
    VMDComponents.Button.withTextImage(VMDTextImagePairContent(text, image), coroutineScope, actionBlock).apply(closure)

fun VMDViewModelImpl.htmlText(text: String = "", closure: VMDHtmlTextViewModelImpl.() -> Unit = {}) =
    VMDHtmlTextViewModelImpl(coroutineScope, text).apply(closure)

fun VMDViewModelImpl.toggleWithText(text: String, isOn: Boolean = false, closure: VMDToggleViewModelImpl<VMDTextContent>.() -> Unit = {}) =
    VMDComponents.Toggle.withText(text, isOn, coroutineScope).apply(closure)
