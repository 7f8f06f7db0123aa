/*
 * Builds the Option Flex dialog for one flex option. It logs a screen view named by category, then
 * exposes an uppercased title, three rows for cancel, change and transfer, and a close button.
 * Each row's description fills placeholders from timelineEvent. Each row button gets an
 * OptionFlexClickAction holding this view model, parentAction and a kind of 0, 1 or 2; that action
 * reads i18N and timelineEvent back from here, which is why both are public. When the option is
 * already selected, all three buttons are null.
 */
package app.timeline

import app.actions.ActionCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.content.DialogViewModel
import app.content.FlexOptionContent
import app.flight5.FlexOptions
import app.home.tiles.ResetNavigation
import app.i18n.I18n
import app.imageresources.IconResource
import app.models.types.FlexCategory
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope
import app.caltarix.NavigationEventInvoker

class OptionFlexTileViewModel(
    val i18N: I18n,
    val timelineEvent: FlexOptions,
    parentAction: ActionCallback,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), DialogViewModel {

    /**
     * This is declared above init and the properties that use it because Kotlin runs initializers
     * in order; declared later, it would still read false at those points.
     */
    private val isExtra = timelineEvent.category == FlexCategory.EXTRA

    /**
     * Logs once per instance, when the dialog model is built.
     */
    init {
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to if (isExtra) "Option Flex Extra" else "Option Flex Standard") + Analytics.session.toParameters()
            )
        )
    }

    /**
     * For example, category EXTRA gives OPTION_FLEX_EXTRA uppercased, the screen name "Option Flex
     * Extra" and, in the cancel row, the OPTION_FLEX_REFUND text for "refund". Any other category
     * gives the standard title and OPTION_FLEX_TRAVEL_CREDIT.
     */
    val titleText = text((if (isExtra) i18N[StringKey.OPTION_FLEX_EXTRA] else i18N[StringKey.OPTION_FLEX_STANDARD]).uppercase())

    // Buttons are always built, then hidden once the option is already selected
    val contentList = list(
        listOf(
            FlexOptionContent(
                leftIcon = localImage(IconResource.OPTION_FLEX_CANCEL_ICON),
                text = text(i18N[StringKey.OPTION_FLEX_CANCEL_TITLE]),
                description = text(i18N.get(StringKey.OPTION_FLEX_CANCEL_TEXT, Pair("hours", timelineEvent.cancelDelayInHours), Pair("refund", if (isExtra) i18N[StringKey.OPTION_FLEX_REFUND] else i18N[StringKey.OPTION_FLEX_TRAVEL_CREDIT]))),
                button = buttonWithTextImage(
                    text = i18N[StringKey.OPTION_FLEX_CANCEL_BUTTON],
                    image = VMDImageResource.None,
                    closure = { action = OptionFlexClickAction(this@OptionFlexTileViewModel, parentAction, 0) }
                ).takeUnless { timelineEvent.selected }
            ),
            FlexOptionContent(
                leftIcon = localImage(IconResource.OPTION_FLEX_CHANGE_ICON),
                text = text(i18N[StringKey.OPTION_FLEX_CHANGE_TITLE]),
                description = text(i18N.get(StringKey.OPTION_FLEX_CHANGE_TEXT, Pair("hours", timelineEvent.changeDelayInHours))),
                button = buttonWithTextImage(
                    text = i18N[StringKey.OPTION_FLEX_CHANGE_TRANSFER_BUTTON],
                    image = IconResource.PHONE_BUTTON,
                    closure = { action = OptionFlexClickAction(this@OptionFlexTileViewModel, parentAction, 1) }
                ).takeUnless { timelineEvent.selected }
            ),
            FlexOptionContent(
                leftIcon = localImage(IconResource.OPTION_FLEX_TRANSFER_ICON),
                text = text(i18N[StringKey.OPTION_FLEX_TRANSFER_TITLE]),
                description = text(i18N.get(StringKey.OPTION_FLEX_TRANSFER_TEXT, Pair("days", timelineEvent.transferDelayInDays))),
                button = buttonWithTextImage(
                    text = i18N[StringKey.OPTION_FLEX_CHANGE_TRANSFER_BUTTON],
                    image = IconResource.PHONE_BUTTON,
                    closure = { action = OptionFlexClickAction(this@OptionFlexTileViewModel, parentAction, 2) }
                ).takeUnless { timelineEvent.selected }
            )
        )
    )

    /**
     * Closes the dialog through the same parentAction, with NavigationEventInvoker kind 9.
     */
    val actionButton = createCloseButtonViewModel(NavigationEventInvoker(parentAction, 9))
}
