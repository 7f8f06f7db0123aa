/*
 * Timeline tile with an optional localized title. Supplying a click action adds both a right-arrow
 * image and a wrapped click handler, while a null click action leaves both photo and clickAction
 * null, so the arrow appears exactly when the tile can be clicked.
 */
package app.timeline

import app.content.ImageCardViewModel
import app.excursion.ExcursionActionLambda
import app.i18n.I18N
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class LinkTile(
    identifier: String,
    icon: VMDImageResource? = null,
    title: StringKey? = null,
    subtitle: StringKey? = null,
    onClickAnalyticsAction: (Any?) -> Unit,
    clickAction: (() -> Unit)?,
    i18N: I18N,
    coroutineScope: CoroutineScope
) : BaseTileViewModel(
    identifier = identifier,
    icon = icon,
    title = title,
    subtitle = subtitle,
    description = null,
    coroutineScope = coroutineScope,
    i18N = i18N
), ImageCardViewModel {
    /**
     * Here title is the StringKey constructor parameter, not the overriding property below. A null
     * key gives a null titleText; otherwise the string is resolved once, at construction.
     */
    override val titleText: VMDTextViewModelImpl? = title?.let { text(i18N.get(it)) }
    override val title: VMDTextViewModel? get() = titleText
    override val photo: VMDImageViewModelImpl? = clickAction?.let {
        localImage(IconResource.RIGHT_ARROW_ICON)
    }

    /**
     * Inside the initializer, clickAction is the constructor lambda, which shadows this property.
     * It is wrapped together with the analytics callback and this tile as ExcursionActionLambda
     * case 2.
     */
    override val clickAction = clickAction?.let {
        ExcursionActionLambda(onClickAnalyticsAction, this, it, 2)
    }
}
