/*
 * Supplies the shared card model for timeline tiles. Each optional constructor input becomes a
 * text, image or button view model only when given, and stays null otherwise. Subclasses choose
 * which parts to fill through the arguments they pass, and they can replace the title by
 * overriding titleText.
 */
package app.timeline

import app.consent.ButtonBinder
import app.content.BaseCardViewModel
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.strings.StringKey
import app.i18n.I18n

open class BaseTileViewModel(
    override val identifier: String,
    icon: VMDImageResource?,
    title: StringKey?,
    subtitle: StringKey?,
    description: StringKey? = null,
    trailingIcon: VMDImageResource? = null,
    i18N: I18n,
    buttonTitle: StringKey? = null,
    action: (() -> Unit)? = null,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), BaseCardViewModel {
    override val icon = icon?.let {
        VMDComponents.Image.local(it, coroutineScope)
    }

    /**
     * The title is translated and then uppercased, so a translation of "Bid upgrade" becomes "BID
     * UPGRADE".
     */
    open val titleText = title?.let {
        text(i18N.translate(it).uppercase())
    }

    /**
     * This is a getter rather than a stored value, so it reads a subclass's override of titleText
     * instead of the value set in this initializer.
     */
    override val title: VMDTextViewModel?
        get() = titleText

    override val subtitle = subtitle?.let {
        text(i18N.translate(it))
    }

    override val description = description?.let {
        text(i18N.translate(it))
    }

    override val badgeIcon = trailingIcon?.let {
        VMDComponents.Image.local(it, coroutineScope)
    }

    /**
     * The button exists only when buttonTitle is set, and ButtonBinder receives the action even
     * when that action is null.
     */
    override val primaryAction = buttonTitle?.let {
        VMDComponents.Button.withText(i18N.translate(it), coroutineScope).apply(ButtonBinder(7, action))
    }
}
