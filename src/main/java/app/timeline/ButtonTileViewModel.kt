/*
 * Builds a timeline tile whose only interactive element is a link button with a right-arrow icon.
 * Its icon, title, subtitle and badge come from BaseTileViewModel.
 */
package app.timeline

import app.assistance.BranchingLambda
import app.content.CheckInViewModel
import app.destinations.MainNavigationDelegate
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import app.strings.StringKey
import app.i18n.I18n

/**
 * buttonTitle is not passed to the base class, so primaryAction stays null and linkButton is the only
 * button.
 */
class ButtonTileViewModel(
    identifier: String,
    icon: IconResource? = null,
    title: StringKey? = null,
    subtitle: StringKey? = null,
    buttonTitle: StringKey? = null,
    url: String? = null,
    trailingIcon: IconResource? = null,
    onClickAnalyticsAction: (Any) -> Unit,
    mainNavigationDelegate: MainNavigationDelegate,
    i18N: I18n,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = identifier,
    icon = icon,
    title = title,
    subtitle = subtitle,
    trailingIcon = trailingIcon,
    i18N = i18N,
    coroutineScope = coroutineScope,
), CheckInViewModel {

    /**
     * The link button exists only when url is non-null. A missing buttonTitle leaves the button's
     * text empty rather than removing the button. Clicks go to a BranchingLambda that holds the
     * analytics callback, the navigation delegate and the URL, so the arrow button works even
     * without a title.
     */
    override val linkButton =
        url?.let {
            VMDComponents.Button.withTextImage(
                VMDTextImagePairContent(
                    text = buttonTitle?.let { i18N.translate(it) } ?: "",
                    image = IconResource.RIGHT_ARROW_ICON
                ),
                coroutineScope,
                BranchingLambda(onClickAnalyticsAction, mainNavigationDelegate, url, 10)
            )
        }
}
