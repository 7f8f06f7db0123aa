package app.more

import app.destinations.MainNavigationDelegate
import app.destinations.WebViewRoute
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.webview.Excursion
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/** The More tab (the tab bar's MenuViewModel): its title and the rows that open the privacy policy and the terms. */
class MoreViewModelImpl(i18N: I18n, navigation: MainNavigationDelegate, coroutineScope: CoroutineScope) : ScreenViewModel(coroutineScope) {
    override val titleText = text(i18N[StringKey.MORE_TITLE])
    override val items = listOf(
        StringKey.MORE_PRIVACY_POLICY to StringKey.MORE_PRIVACY_POLICY_URL,
        StringKey.MORE_TERMS_AND_CONDITIONS to StringKey.MORE_TERMS_AND_CONDITIONS_URL,
    ).map { (label, url) ->
        MoreItemData(IconResource.PRIVACY_POLICY_ICON, i18N[label], IconResource.RIGHT_ARROW_ICON, {
            navigation.updateRoute(WebViewRoute(Excursion(i18N[url]), resetBlock = { navigation.resetRoute(false) }))
        })
    }
}
