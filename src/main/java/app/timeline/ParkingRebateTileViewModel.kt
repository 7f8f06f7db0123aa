/*
 * Shows a parking rebate link as an image card. The whole tile is clickable through
 * InfoTileClickAction rather than through a button, and a right-arrow icon fills the photo slot.
 * The base tile receives only an icon, a title and a subtitle, so it builds no description, no
 * badge and no primary button.
 */
package app.timeline

import app.content.ImageCardViewModel
import app.flight5.Link
import app.destinations.MainNavigationDelegate
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.strings.StringKey
import app.i18n.I18n

class ParkingRebateTileViewModel(
    timelineEvent: Link,
    i18N: I18n,
    onClickAnalyticsAction: (Any) -> Unit,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = timelineEvent.identifier,
    icon = IconResource.PARKING_REBATE_ICON,
    title = StringKey.PARKING_REBATE_TILE_TITLE,
    subtitle = StringKey.PARKING_REBATE_TILE_DESCRIPTION,
    description = null,
    trailingIcon = null,
    i18N = i18N,
    buttonTitle = null,
    action = null,
    coroutineScope = coroutineScope
), ImageCardViewModel {

    /**
     * The title is translated here without the base class's uppercasing. Both titleText and title
     * return this same object, so the uppercased title built in BaseTileViewModel is never
     * exposed.
     */
    private val titleViewModel = text(i18N.translate(StringKey.PARKING_REBATE_TILE_TITLE))

    private val arrowIcon = localImage(IconResource.RIGHT_ARROW_ICON)

    override val clickAction =
        InfoTileClickAction(onClickAnalyticsAction, i18N, timelineEvent, mainNavigationDelegate, 2)

    override val titleText: VMDTextViewModelImpl
        get() = titleViewModel

    override val title: VMDTextViewModel
        get() = titleViewModel

    override val photo: VMDImageViewModelImpl
        get() = arrowIcon

}
