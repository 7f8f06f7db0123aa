/*
 * Packs the arguments for one of three chat-related actions into a single no-argument function
 * object, so a caller can hold it as a plain callback and run it later. invoke dispatches on kind.
 * Kinds 0 and 1 only build Koin parameter lists from the stored values. Every other kind logs a
 * chat-opening analytics event and then opens the chat, either in the messenger app or on the web.
 */
package app.assistance

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.MainNavigationDelegate
import app.destinations.Messenger as MessengerRoute
import platform.DeviceInfoProvider
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.strings.StringKey
import app.destinations.openUrl
import app.navigation.AppNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n
import org.koin.core.parameter.parametersOf

/**
 * Callback whose behaviour is chosen by [kind]; the meaning of the stored values depends on it.
 */
class AssistanceChatAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean,
) : () -> Any? {

    /**
     * Kind 0 reorders the slots so that invoke emits navigationData, flag, callback and scope in
     * that order; flag stays in the Boolean field rather than a slot.
     */
    constructor(
        navigationData: CaltaRixFlightDetailNavigationData,
        flag: Boolean,
        callback: Function1<*, *>,
        scope: CoroutineScope,
    ) : this(0, navigationData, callback, scope, flag)

    /** Kind 2, the chat button: [first] the device's info, [second] I18n, [third] the navigation; [flag] the chat at destination. */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean) : this(2, first, second, third, flag)

    override fun invoke(): Any? {
        return when (kind) {
            // Koin parameters: kind 0 the flight detail's, kind 1 the delay certificate
            // content's (ScreenViewModelFactory builds the same lists in its own parameters lambdas).
            0 -> parametersOf(first, flag, second, third)
            // Kind 1 has no dedicated constructor, so the primary constructor must be given these
            // types; any other type makes the cast throw ClassCastException.
            1 -> parametersOf(
                flag,
                first as List<*>,
                second as MainNavigationDelegate,
                third as CoroutineScope,
            )
            else -> {
                // flag only picks the event name, and both events carry the same chat_start_time
                // timestamp parameter.
                if (flag) {
                    val session = Analytics.session
                    Analytics.logEvent(
                        AnalyticsEvent("open_chat_at_destination", mapOf(session.currentTimestampParam("chat_start_time"))),
                    )
                } else {
                    val session = Analytics.session
                    Analytics.logEvent(AnalyticsEvent("open_chat", mapOf(session.currentTimestampParam("chat_start_time"))))
                }
                val isMessengerAvailable = (first as DeviceInfoProvider).isMessengerInstalled
                val i18n = second as I18n
                val navigation = third as MainNavigationDelegate
                // When isMessengerInstalled is true, the chat opens in-app through a Messenger
                // route whose dismiss resets the route, and flag chooses the suffixed URL key.
                if (isMessengerAvailable) {
                    val uriScheme = if (flag) {
                        i18n.get(StringKey.ASSISTANCE_CHAT_MESSENGER_APP_URL_WITH_SUFFIX)
                    } else {
                        i18n.get(StringKey.ASSISTANCE_CHAT_MESSENGER_APP_URL)
                    }
                    // On this path the navigation must be an AppNavigationViewModel, while the web
                    // fallback below needs only a MainNavigationDelegate.
                    val navigationViewModel = navigation as AppNavigationViewModel
                    navigationViewModel.updateRoute(MessengerRoute(uriScheme, navigationViewModel::resetRoute))
                } else {
                    // Without the app the web chat address opens instead, the same for either flag
                    // value.
                    navigation.openUrl(i18n.get(StringKey.ASSISTANCE_CHAT_MESSENGER_URL))
                }
                Unit
            }
        }
    }
}
