/*
 * Abstract lifecycle view model base for an assistance screen. It holds the description, content
 * and scroll target as flow properties seeded from constructor values in the given coroutine
 * scope. Each public property reads through its flow property, and only scrollToIdentifier can be
 * reassigned. propertyMapping exposes all three by name on top of the parent's entries.
 */
package app.assistance2

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.asFlowProperty
import kotlinx.coroutines.CoroutineScope

abstract class AssistanceViewModelBase(
    descriptionInitialValue: VMDTextViewModel? = null,
    contentInitialValue: AssistanceContent,
    scrollToIdentifierInitialValue: String? = null,
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope), LifecycleViewModel {

    /**
     * The lazy lambda captures the constructor argument, so the flow property is built on first
     * read of description or propertyMapping, not during construction.
     */
    private val descriptionFlowProperty: VMDFlowProperty<VMDTextViewModel?> by lazy {
        descriptionInitialValue.asFlowProperty(this, coroutineScope)
    }

    private val contentFlowProperty: VMDFlowProperty<AssistanceContent> by lazy {
        contentInitialValue.asFlowProperty(this, coroutineScope)
    }

    private val scrollToIdentifierFlowProperty: VMDFlowProperty<String?> by lazy {
        scrollToIdentifierInitialValue.asFlowProperty(this, coroutineScope)
    }

    val description: VMDTextViewModel? by descriptionFlowProperty

    val content: AssistanceContent by contentFlowProperty

    /**
     * Assignments go through the flow property's setter delegate; null is an allowed value, as it
     * is the default initial one.
     */
    var scrollToIdentifier: String? by scrollToIdentifierFlowProperty

    // Parent mappings extended with this view model's own flow properties
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // The parent map is copied before adding, and put replaces any parent entry with the same
        // key, so these three names win.
        super.propertyMapping.toMutableMap().apply {
            put("description", descriptionFlowProperty)
            put("content", contentFlowProperty)
            put("scrollToIdentifier", scrollToIdentifierFlowProperty)
        }
    }
}
