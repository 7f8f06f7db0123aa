package app.fonts

import app.actions.Action
import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel

/**
 * The first commit's holder of the main navigation's open-a-page helper, called from tiles and view models as
 * navigate/openUrl/openRoute(navigation, url, title, closeAction, defaultsMask): the page opens in the app's web-view
 * sheet (AppNavigationViewModel.navigateToExternalUrl), and closeAction runs when it closes. The trailing int the
 * callers pass is the compiler's mask of the defaulted arguments: leave it out (title and closeAction default to null).
 */
object FontPreloader {
    @JvmStatic
    @JvmOverloads
    fun navigate(navigation: MainNavigationDelegate, url: String, title: String? = null, closeAction: Action? = null) =
        (navigation as AppNavigationViewModel).navigateToExternalUrl(url, title, false, closeAction)

    @JvmStatic
    @JvmOverloads
    fun openUrl(navigation: MainNavigationDelegate, url: String, title: String? = null, closeAction: Action? = null) =
        navigate(navigation, url, title, closeAction)

    @JvmStatic
    @JvmOverloads
    fun openRoute(navigation: MainNavigationDelegate, url: String, title: String? = null, closeAction: Action? = null) =
        navigate(navigation, url, title, closeAction)
}
