package app.timeline

import app.actions.Action
import app.content.TipCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.support.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * Forwards every argument to BaseTileViewModel by name except the fifth, which is always null and
 * passed by position.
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
    image = image,
    title = title,
    description = description,
    null,
    i18n = i18N,
    ribbonText = ribbonText,
    tapAction = tapAction,
    coroutineScope = coroutineScope
), TipCardViewModel
