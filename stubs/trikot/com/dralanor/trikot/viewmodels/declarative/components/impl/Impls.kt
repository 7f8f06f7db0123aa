// Stand-in for the maker's trikot declarative view-model library: component view models whose properties are published.
package com.dralanor.trikot.viewmodels.declarative.components.impl

import com.dralanor.trikot.viewmodels.declarative.components.*
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.*
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class VMDTextViewModelImpl(coroutineScope: CoroutineScope, text: String = "") : VMDViewModelImpl(coroutineScope), VMDTextViewModel {
    private val textProperty = emit(text, this, coroutineScope)
    override var text: String by textProperty
    @JvmName("assignText")
    fun setText(text: String) { this.text = text }
    fun bindText(flow: Flow<String>) = updateProperty(this::text, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("text" to textProperty) }
}

/** A text holding HTML; a tapped link goes to [onLinkClicked]'s handler. */
open class VMDHtmlTextViewModelImpl(coroutineScope: CoroutineScope, text: String = "") : VMDTextViewModelImpl(coroutineScope, text) {
    var linkAction: (String) -> Unit = {}
    fun onLinkClicked(url: String) = linkAction(url)
}

open class VMDImageViewModelImpl(coroutineScope: CoroutineScope, image: VMDImageDescriptor) : VMDViewModelImpl(coroutineScope), VMDImageViewModel {
    private val imageProperty = emit(image, this, coroutineScope)
    override var image: VMDImageDescriptor by imageProperty
    fun bindImage(flow: Flow<VMDImageDescriptor>) = updateProperty(this::image, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("image" to imageProperty) }
}

open class VMDButtonViewModelImpl<C : VMDContent>(coroutineScope: CoroutineScope, content: C, action: () -> Unit = {}) :
    VMDViewModelImpl(coroutineScope), VMDButtonViewModel<C> {
    private val contentProperty = emit(content, this, coroutineScope)
    private val isEnabledProperty = emit(true, this, coroutineScope)
    private val actionProperty = emit(action, this, coroutineScope)
    override var content: C by contentProperty
    override var isEnabled: Boolean by isEnabledProperty
    override var actionBlock: () -> Unit by actionProperty
    var action: () -> Unit
        get() = actionBlock
        set(value) { actionBlock = value }

    @JvmName("bindAction")
    fun setAction(action: () -> Unit) { actionBlock = action }
    @JvmName("assignActionBlock")
    fun setActionBlock(action: () -> Unit) { actionBlock = action }
    fun bindContent(flow: Flow<C>) = updateProperty(this::content, flow)
    fun bindEnabled(flow: Flow<Boolean>) = updateProperty(this::isEnabled, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("content" to contentProperty, "isEnabled" to isEnabledProperty, "actionBlock" to actionProperty)
    }
}

open class VMDListViewModelImpl<E>(coroutineScope: CoroutineScope, elements: List<E> = emptyList()) :
    VMDViewModelImpl(coroutineScope), VMDListViewModel<E> {
    private val elementsProperty = emit(elements, this, coroutineScope)
    override var elements: List<E> by elementsProperty
    @JvmName("assignElements")
    fun setElements(elements: List<E>) { this.elements = elements }
    fun bindElements(flow: Flow<List<E>>) = updateProperty(this::elements, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("elements" to elementsProperty) }
}

open class VMDToggleViewModelImpl<C : VMDContent>(coroutineScope: CoroutineScope, label: C, isOn: Boolean = false,
    private val onToggle: (Boolean) -> Unit = {}) : VMDViewModelImpl(coroutineScope), VMDToggleViewModel<C> {
    private val labelProperty = emit(label, this, coroutineScope)
    private val isOnProperty = emit(isOn, this, coroutineScope)
    private val isEnabledProperty = emit(true, this, coroutineScope)
    override var label: C by labelProperty
    override var isOn: Boolean by isOnProperty
    override var isEnabled: Boolean by isEnabledProperty
    override fun onValueChange(isOn: Boolean) {
        if (!isEnabled) return
        this.isOn = isOn
        onToggle(isOn)
    }
    fun bindIsOn(flow: Flow<Boolean>) = updateProperty(this::isOn, flow)
    fun bindEnabled(flow: Flow<Boolean>) = updateProperty(this::isEnabled, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("label" to labelProperty, "isOn" to isOnProperty, "isEnabled" to isEnabledProperty)
    }
}

open class VMDProgressViewModelImpl(coroutineScope: CoroutineScope, determination: VMDProgressDetermination? = null) :
    VMDViewModelImpl(coroutineScope), VMDProgressViewModel {
    private val determinationProperty = emit(determination, this, coroutineScope)
    override var determination: VMDProgressDetermination? by determinationProperty
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("determination" to determinationProperty) }
}

open class VMDLoadingViewModelImpl(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope)

open class VMDTextFieldViewModelImpl(coroutineScope: CoroutineScope, text: String = "", placeholder: String = "") :
    VMDViewModelImpl(coroutineScope), VMDTextFieldViewModel {
    private val textProperty = emit(text, this, coroutineScope)
    private val placeholderProperty = emit(placeholder, this, coroutineScope)
    private val isEnabledProperty = emit(true, this, coroutineScope)
    private val keyboardTypeProperty = emit(VMDKeyboardType.Text, this, coroutineScope)
    private val autoCapitalizationProperty = emit(VMDKeyboardAutoCapitalization.Sentences, this, coroutineScope)
    private val autoCorrectProperty = emit(true, this, coroutineScope)
    private val returnKeyTypeProperty = emit(VMDKeyboardReturnKeyType.Default, this, coroutineScope)
    private val contentTypeProperty = emit<VMDTextContentType?>(null, this, coroutineScope)
    override var text: String by textProperty
    override var placeholder: String by placeholderProperty
    override var isEnabled: Boolean by isEnabledProperty
    override var keyboardType: VMDKeyboardType by keyboardTypeProperty
    override var autoCapitalization: VMDKeyboardAutoCapitalization by autoCapitalizationProperty
    override var autoCorrect: Boolean by autoCorrectProperty
    override var keyboardReturnKeyType: VMDKeyboardReturnKeyType by returnKeyTypeProperty
    override var contentType: VMDTextContentType? by contentTypeProperty
    /** Runs when the keyboard's return key is tapped. */
    var returnKeyAction: () -> Unit = {}
    override fun onValueChange(text: String) { if (isEnabled) this.text = text }
    override fun onReturnKeyTap() = returnKeyAction()
    @JvmName("assignText")
    fun setText(text: String) { this.text = text }
    fun setValue(text: String) { this.text = text }
    fun bindText(flow: Flow<String>) = updateProperty(this::text, flow)
    fun bindEnabled(flow: Flow<Boolean>) = updateProperty(this::isEnabled, flow)
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("text" to textProperty, "placeholder" to placeholderProperty, "isEnabled" to isEnabledProperty,
            "keyboardType" to keyboardTypeProperty, "autoCapitalization" to autoCapitalizationProperty, "autoCorrect" to autoCorrectProperty,
            "keyboardReturnKeyType" to returnKeyTypeProperty, "contentType" to contentTypeProperty)
    }
}

open class VMDContentPickerItemViewModelImpl<C : VMDContent>(coroutineScope: CoroutineScope, val content: C, override val id: String) :
    VMDViewModelImpl(coroutineScope), VMDPickerItemViewModel

open class VMDPickerViewModelImpl<E : VMDPickerItemViewModel>(coroutineScope: CoroutineScope, elements: List<E>, initialSelectedId: String? = null) :
    VMDViewModelImpl(coroutineScope), VMDPickerViewModel<E> {
    private val elementsProperty = emit(elements, this, coroutineScope)
    private val selectedIndexProperty = emit(elements.indexOfFirst { it.id == initialSelectedId }, this, coroutineScope)
    override var elements: List<E> by elementsProperty
    override var selectedIndex: Int by selectedIndexProperty
    override fun selectElement(index: Int) { selectedIndex = if (index in elements.indices) index else VMDPickerViewModel.NO_SELECTION }
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("elements" to elementsProperty, "selectedIndex" to selectedIndexProperty)
    }
}
