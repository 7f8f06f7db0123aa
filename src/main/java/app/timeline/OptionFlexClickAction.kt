/*
 * Handles taps on the Option Flex dialog's row buttons. Each tap logs a click_cta event carrying
 * the button's label, then sends one navigation action through onAction, chosen by actionKind.
 */
package app.timeline

import app.actions.ActionCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.home.tiles.Navigate
import app.home.tiles.PhoneCall
import app.strings.StringKey

/**
 * Holds the dialog model itself rather than copies of its values, and reads its i18N and
 * timelineEvent at tap time.
 */
class OptionFlexClickAction(
    private val optionFlexViewModel: OptionFlexTileViewModel,
    private val onAction: ActionCallback,
    private val actionKind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 opens timelineEvent.cancelUrl, and kind 1 dials transferPhoneNumber. Every other
        // value, 2 included, dials changePhoneNumber. Kinds 1 and above all log the same shared
        // label.
        when (actionKind) {
            0 -> {
                val buttonText = optionFlexViewModel.i18N[StringKey.OPTION_FLEX_CANCEL_BUTTON]
                Analytics.logEvent(AnalyticsEvent("click_cta", mapOf("cta_text" to buttonText)))
                onAction(Navigate(optionFlexViewModel.timelineEvent.cancelUrl))
            }
            1 -> {
                val buttonText = optionFlexViewModel.i18N[StringKey.OPTION_FLEX_CHANGE_TRANSFER_BUTTON]
                Analytics.logEvent(AnalyticsEvent("click_cta", mapOf("cta_text" to buttonText)))
                onAction(PhoneCall(optionFlexViewModel.timelineEvent.transferPhoneNumber))
            }
            else -> {
                val buttonText = optionFlexViewModel.i18N[StringKey.OPTION_FLEX_CHANGE_TRANSFER_BUTTON]
                Analytics.logEvent(AnalyticsEvent("click_cta", mapOf("cta_text" to buttonText)))
                onAction(PhoneCall(optionFlexViewModel.timelineEvent.changePhoneNumber))
            }
        }
    }
}
