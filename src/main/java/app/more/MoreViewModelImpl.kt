package app.more

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.DebugPanelDestination
import app.destinations.MainNavigationDelegate
import app.destinations.WebViewRoute
import app.i18n.I18n
import app.imageresources.IconResource
import app.lookup.Analytics as OneTrustWrapper
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.webview.Excursion
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import platform.HotelsAdapter
import platform.Leg

/**
 * The More tab (the tab bar's MenuViewModel): its title, the rows that open the privacy policy and the terms, the
 * consent preference center row, and
 * the version row (MoreScreenViewModel's last row), whose tap opens the debug panel only outside production
 * (MoreActionCallback case 0).
 */
class MoreViewModelImpl(i18N: I18n, navigation: MainNavigationDelegate, coroutineScope: CoroutineScope, deviceInfo: DeviceInfo, oneTrustWrapper: OneTrustWrapper) : ScreenViewModel(coroutineScope) {
    override val titleText = text(i18N[StringKey.MORE_TITLE])
    override val items = listOf(
        StringKey.MORE_PRIVACY_POLICY to StringKey.MORE_PRIVACY_POLICY_URL,
        StringKey.MORE_TERMS_AND_CONDITIONS to StringKey.MORE_TERMS_AND_CONDITIONS_URL,
    ).map { (label, url) ->
        MoreItemData(IconResource.PRIVACY_POLICY_ICON, i18N[label], IconResource.RIGHT_ARROW_ICON, {
            // cta_text is the translated title, so the logged value differs between languages (MoreActionCallback 6, 7).
            Analytics.logEvent(AnalyticsEvent(name = "click_tile", parameters = mapOf("cta_text" to i18N[label])))
            navigation.updateRoute(WebViewRoute(Excursion(i18N[url]), resetBlock = { navigation.resetRoute(false) }))
        })
    } + MoreItemData(IconResource.MANAGE_PRIVACY_ICON, i18N[StringKey.MORE_MANAGE_PRIVACY], IconResource.RIGHT_ARROW_ICON, {
        // MoreActionCallback case 8: the consent SDK's own preference center.
        Analytics.logEvent(AnalyticsEvent(name = "click_tile", parameters = mapOf("cta_text" to i18N[StringKey.MORE_MANAGE_PRIVACY])))
        oneTrustWrapper.showPreferenceCenter()
    }) + MoreItemData(
        IconResource.MORE_APP_VERSION,
        // The version name fills the "version" placeholder of the label.
        i18N.t(StringKey.MORE_VERSION, "version" to deviceInfo.version),
        // The version row has no regular action, only the secondary (debounced) one.
        imageLinkUrl = {
            // The debug panel is only reachable outside production
            if (HotelsAdapter.version.value != Leg.PROD) {
                val nav = navigation as AppNavigationViewModel
                val debugViewModel = nav.viewModelFactory.createConsentContext(nav.cancelAndCreateCoroutineScope()) { nav.resetRoute(true) }
                nav.updateRoute(DebugPanelDestination(debugViewModel) { nav.resetRoute(true) })
            }
        },
    )
}
