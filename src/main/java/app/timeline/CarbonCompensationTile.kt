/*
 * Builds the carbon compensation tile for a timeline link. The base tile gets the identifier, icon
 * and title and subtitle keys. This class adds the card title, an arrow image and a click action.
 * A tap goes through InfoTileClickAction with the link, the analytics callback and the navigation
 * delegate.
 */
package app.timeline

import app.actions.Action
import app.actions.ActionCallback
import app.content.ImageCardViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.Link
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class CarbonCompensationTile(
    timelineEvent: Link,
    i18N: I18n,
    onClickAnalyticsAction: ActionCallback,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : BaseTileViewModel(
    identifier = timelineEvent.identifier,
    icon = IconResource.CARBON_COMPENSATION_ICON,
    title = StringKey.CARBON_COMPENSATION_TILE_TITLE,
    subtitle = StringKey.CARBON_COMPENSATION_TILE_DESCRIPTION,
    i18N = i18N,
    coroutineScope = coroutineScope
), ImageCardViewModel {
    /**
     * Overrides the title with the text resolved once, at construction, from the same key passed
     * to the base class.
     */
    override val title = text(i18N.get(StringKey.CARBON_COMPENSATION_TILE_TITLE))
    override val photo: VMDImageViewModelImpl = localImage(IconResource.RIGHT_ARROW_ICON)
    override val clickAction: Action = InfoTileClickAction(
        onClickAnalyticsAction,
        i18N,
        timelineEvent,
        mainNavigationDelegate,
        DEFAULT_INDEX
    )

    companion object {
        // Fixed index handed to InfoTileClickAction. This tile never passes any other value.
        const val DEFAULT_INDEX = 0
    }
}
