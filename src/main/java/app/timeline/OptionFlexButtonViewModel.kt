package app.timeline

import app.actions.ActionCallback
import app.content.BannerViewModel
import app.assistance.TimelineFormAction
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
 * The parameters carry the names the tile factory passes them by (the event as data, the analytics callback as
 * tripContext, the parent action as clickActionCallback).
 */
class OptionFlexButtonViewModel(
    data: FlexOptions,
    tripContext: ActionCallback,
    resourceFunctions: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
    clickActionCallback: ActionCallback
) : VMDViewModelImpl(coroutineScope), BannerViewModel {
    private val timelineEvent = data
    private val analyticsAction = tripContext
    private val parentAction = clickActionCallback
    private val i18N = resourceFunctions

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
        // The first commit's ButtonBinding(analyticsAction, viewModel, mainNavigationDelegate, timelineEvent,
        // parentAction) sets TimelineFormAction's kind 3 (same five values, in that order) as the button's action;
        // the parked app.content.ButtonBinding is the Option Plus tile's.
        closure = {
            setActionBlock { TimelineFormAction(analyticsAction, this@OptionFlexButtonViewModel, mainNavigationDelegate, timelineEvent, parentAction, 3)() }
        }
    )
}
