package app.timeline

import app.actions.ActionCallback
import app.content.BannerViewModel
import app.content.ButtonBinding
import app.destinations.MainNavigationDelegate
import app.flight5.FlexOptions
import app.i18n.I18n
import app.imageresources.IconResource
import app.models.types.FlexCategory
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Banner button labelled with the flex category. Taps go through ButtonBinding, which gets this
 * model, the timeline event and both callbacks.
 */
class OptionFlexButtonViewModel(
    timelineEvent: FlexOptions,
    analyticsAction: ActionCallback,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
    parentAction: ActionCallback
) : VMDViewModelImpl(coroutineScope), BannerViewModel {

    /**
     * A new random identifier for each instance, even for the same timeline event.
     */
    override val identifier = UUID.randomUUID().toString()
    /**
     * Only EXTRA gets the extra label. Every other category falls back to the standard label.
     */
    val buttonText = i18N[
        if (timelineEvent.category == FlexCategory.EXTRA) {
            StringKey.OPTION_FLEX_EXTRA
        } else {
            StringKey.OPTION_FLEX_STANDARD
        }
    ]

    val button = buttonWithTextImage(
        text = buttonText,
        image = IconResource.CHECKMARK_CIRCLE_FILL,
        closure = ButtonBinding(
            analyticsAction = analyticsAction,
            viewModel = this,
            mainNavigationDelegate = mainNavigationDelegate,
            timelineEvent = timelineEvent,
            parentAction = parentAction
        )
    )
}
