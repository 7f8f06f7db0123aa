/*
 * Builds the view model for an in-app important message from ImportantMessageViewData. It has a
 * title, a body, an optional remote top image, a list of action buttons and a close button. Every
 * view component is bound to the caller's coroutineScope. Tapping an action button runs a new
 * StepRunner with this component, 21 and that button's data. trackScreenView logs a screen_view
 * event and then an in_app_message_shown event.
 */
package importantmessage

import app.analytics.Analytics
import app.assistance.StepRunner
import app.analytics.AnalyticsEvent
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import app.viewmodels.IdentifiableButtonViewModelWrapper
import app.factory2.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import app.navigation.AppNavigationViewModel
import app.imageresources.AppImageResource
import app.notices.ImportantMessageViewData
import app.importantmessage.ImportantMessageViewModel

class ImportantMessageComponent(
    viewModelFactory: ViewModelFactory,
    closeAction: () -> Unit,
    val importantMessageViewData: ImportantMessageViewData,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ImportantMessageViewModel {

    val titleText = VMDComponents.Text.withContent(importantMessageViewData.title, coroutineScope)
    val bodyText = VMDComponents.Text.withContent(importantMessageViewData.description, coroutineScope)
    /**
     * The remote image component is created first and then replaced by null when topImageUrl is
     * null, so consumers must handle a missing imageView.
     */
    val imageView = VMDComponents.Image.remote(
        importantMessageViewData.topImageUrl,
        AppImageResource.IMPORTANT_MESSAGE_IMAGE_PLACEHOLDER,
        coroutineScope,
    ).takeIf { importantMessageViewData.topImageUrl != null }
    /**
     * Each identifier includes the button's index, so two buttons both labelled OK stay distinct
     * as "Button0: OK" and "Button1: OK".
     */
    val list = importantMessageViewData.buttonContentList
        .mapIndexed { index, button ->
            IdentifiableButtonViewModelWrapper(
                identifier = "Button${index}: ${button.text}",
                button = VMDButtonViewModelImpl<VMDContent>(coroutineScope, VMDTextContent(button.text)) { StepRunner(this@ImportantMessageComponent, 21, button)() },
            )
        }
        .let { VMDComponents.List.of(*it.toTypedArray(), coroutineScope = coroutineScope) }
    /**
     * The close button shows CLOSE_ICON and runs the closeAction supplied by the caller.
     */
    val button = buttonWithImage(AppImageResource.CLOSE_ICON) { setAction(closeAction) }

    override fun trackScreenView() {
        Analytics.apply {
            // The maps are merged with +, where a later map wins on a duplicate key. The entries
            // from session.nextScreenCount() come last, so they replace any earlier value with the
            // same key.
            logEvent(
                AnalyticsEvent(
                    name = "screen_view",
                    parameters = mapOf(
                        "label" to importantMessageViewData.internalName,
                        "message_name" to importantMessageViewData.title,
                    ) + mapOf(
                        "screen_name" to "In App Important Message",
                    ) + session.nextScreenCount(),
                ),
            )
            // This event repeats label and message_name but carries no screen_name or screen
            // count.
            logEvent(
                AnalyticsEvent(
                    name = "in_app_message_shown",
                    parameters = mapOf(
                        "label" to importantMessageViewData.internalName,
                        "message_name" to importantMessageViewData.title,
                    ),
                ),
            )
        }
    }

}
