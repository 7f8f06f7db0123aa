package app.timeline

import app.actions.Action
import app.content.TipCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * Forwards every argument to BaseTileViewModel in its parameter order; the fifth (description) is
 * always null.
 */
class ImageComponentViewModel(
    identifier: String,
    image: VMDImageResource?,
    title: StringKey?,
    description: StringKey?,
    i18N: I18n,
    ribbonText: StringKey? = null,
    tapAction: Action? = null,
    coroutineScope: CoroutineScope
): BaseTileViewModel(
    identifier = identifier,
    icon = image,
    title = title,
    subtitle = description,
    description = null,
    i18N = i18N,
    buttonTitle = ribbonText,
    action = tapAction,
    coroutineScope = coroutineScope
), TipCardViewModel
