package app.timeline

import app.content.CheckInViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope

/**
 * A tile drawn over a background image (the timeline's entertainment tile): the background is the card's badge
 * image, as in the first commit's KidsClubDetailTile preview, and its one button is the link button. The button
 * exists only when [buttonLabelStringKey] is set; a tap runs [clickActionCallback].
 */
class BackgroundTileViewModel(
    identifier: String,
    icon: VMDImageResource?,
    title: StringKey?,
    description: StringKey?,
    backgroundIcon: VMDImageResource?,
    resourceFunctions: I18n,
    buttonLabelStringKey: StringKey? = null,
    clickActionCallback: (() -> Any?)? = null,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = identifier,
    icon = icon,
    title = title,
    subtitle = null,
    description = description,
    trailingIcon = backgroundIcon,
    i18N = resourceFunctions,
    buttonTitle = buttonLabelStringKey,
    action = clickActionCallback?.let { { it(); Unit } },
    coroutineScope = coroutineScope
), CheckInViewModel {

    override val linkButton: VMDButtonViewModelImpl<*>?
        get() = primaryAction
}
