package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import app.components3.LabelSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class NewsletterSubscriptionSectionViewModel(
    override val identifier: String,
    expanded: Boolean = false,
    val action: () -> Unit,
    title: String,
    onExpand: (String) -> Unit,
    coroutineScope: CoroutineScope,
    contentBuilder: () -> Any? = { null },
) : VMDViewModelImpl(coroutineScope), VMDIdentifiableContent {
    /**
     * Declared before contentToggle because the toggle's apply block overwrites this initial false
     * with the constructor's expanded value.
     */
    private val expandedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val contentToggle: LabelSource = LabelSource(VMDTextContent(title), coroutineScope) {
        expandedState.value = it
        onExpand(identifier)
    }.apply {
        isOn = expanded
        expandedState.value = expanded
    }

    /** Whether the section is open (its toggle is on). */
    val isExpanded: Boolean get() = contentToggle.isOn

    /** Whether this channel is the one chosen for the subscription. */
    var isSelected: Boolean = false

    /**
     * The same delegate instances back both the properties and propertyMapping; content starts
     * null and inError starts false.
     */
    private val contentDelegate = lazy { emit<Any?>(null, this, coroutineScope) }
    val content: Any? by contentDelegate.value
    private val inErrorDelegate = lazy { emit(false, this, coroutineScope) }
    val inError: Boolean by inErrorDelegate.value

    /** The section's content while it is open. */
    val listContent: Any? get() = content

    // Exposes the flow-backed properties by name.
    override val propertyMapping by lazy {
        // Copies the parent mapping and adds both entries, so lookups by name reach the same flows
        // as the properties.
        super.propertyMapping.toMutableMap().apply {
            put("content", contentDelegate.value)
            put("inError", inErrorDelegate.value)
        }
    }

    init {
        // Content is null while collapsed and a freshly built section while expanded.
        updateProperty(::content, ContentBuilderFlow(this.expandedState, contentBuilder))
    }

    /**
     * Replaces the inError publisher; until this is called, inError stays false.
     */
    fun bindInError(inErrorFlow: Flow<Boolean>) {
        updateProperty(::inError, inErrorFlow)
    }

    // Maps the expanded state to the section content.
    class ContentBuilderFlow(
        val upstream: Flow<Boolean>,
        val contentBuilder: () -> Any?
    ) : Flow<Any?> {

        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Every collection of this flow collects upstream anew.
            upstream.collect(ConditionalMappingCollector(collector, contentBuilder))
        }
    }
}
