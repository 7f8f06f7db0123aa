package app.newsletter

import app.notifications.DispatchingLambda
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import app.components3.LabelSource
import flows.AnimatedValueFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.viewmodel.ContentViewModel
import newsletter.NewsletterSubscriptionSection

class NewsletterSubscriptionSectionViewModel(
    override val identifier: String,
    expanded: Boolean = false,
    contentBuilder: () -> NewsletterSubscriptionSection,
    showContentToggleText: String,
    onSectionExpanded: (String) -> Unit,
    coroutineScope: CoroutineScope
) : ContentViewModel(coroutineScope) {
    /**
     * Declared before contentToggle because the toggle's apply block overwrites this initial false
     * with the constructor's expanded value.
     */
    private val expandedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val contentToggle: LabelSource = LabelSource(VMDTextContent(showContentToggleText), coroutineScope, null, DispatchingLambda(this, 11, onSectionExpanded)).apply {
        isOn = expanded
        expandedState.value = expanded
    }
    /**
     * The same delegate instances back both the properties and propertyMapping; content starts
     * null and inError starts false.
     */
    private val contentDelegate = lazy { emit<NewsletterSubscriptionSection?>(null, this, coroutineScope) }
    override val content: NewsletterSubscriptionSection? by contentDelegate.value
    private val inErrorDelegate = lazy { emit(false, this, coroutineScope) }
    override val inError: Boolean by inErrorDelegate.value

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
        // Content is null while collapsed and a freshly built section while expanded, and each
        // change is tweened.
        updateAnimatedPropertyPublisher(::content, AnimatedValueFlow(ContentBuilderFlow(this.expandedState, contentBuilder), VMDAnimation.Tween()))
    }

    /**
     * Replaces the inError publisher; until this is called, inError stays false.
     */
    fun bindInError(inErrorFlow: Flow<Boolean>) {
        updateAnimatedPropertyPublisher(::inError, AnimatedValueFlow(inErrorFlow, VMDAnimation.Tween()))
    }

    // Maps the expanded state to the section content.
    class ContentBuilderFlow(
        val upstream: Flow<Boolean>,
        val contentBuilder: () -> NewsletterSubscriptionSection
    ) : Flow<NewsletterSubscriptionSection?> {

        override suspend fun collect(collector: FlowCollector<NewsletterSubscriptionSection?>) {
            // Every collection of this flow collects upstream anew.
            upstream.collect(ConditionalMappingCollector(collector, contentBuilder))
        }
    }
}
