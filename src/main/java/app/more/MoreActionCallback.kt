/*
 * Runs one More-screen action, chosen by caseId, using only the MoreScreenViewModel it is given.
 * The action can be analytics, navigation or a snackbar. Each click handler in MoreScreenViewModel
 * builds one of these and calls it at once. Several branches pass a MoreResultCallback or another
 * MoreActionCallback onward, so the next screen can report back. Most branches cast the navigation
 * delegate to AppNavigationViewModel and throw ClassCastException if it is any other type.
 */
package app.more

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.DebugPanelDestination
import app.destinations.PrivoRaSearchDestination
import app.strings.StringKey
import app.navigation.AppNavigationViewModel
import app.components3.CardState
import app.components3.SnackbarType
import app.newsletter.NewsletterFormData
import app.web.openWebUrl
import kotlinx.coroutines.launch
import platform.HotelsAdapter
import platform.Leg

class MoreActionCallback(
    private val viewModel: MoreScreenViewModel,
    private val caseId: Int
) : () -> Unit {

    override fun invoke() {
        // An unknown caseId falls into the else branch, which resets the route with true, as cases
        // 1 and 10 do.
        when (caseId) {
            0 -> {
                // The debug panel is only reachable outside production
                if (HotelsAdapter.version.value != Leg.PROD) {
                    // The consent context gets a newly created coroutine scope, and its closing
                    // lambda resets the route with true. The destination itself gets resetRoute as
                    // its back action.
                    val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                    val debugViewModel = navigation.viewModelFactory.createConsentContext(
                        navigation.cancelAndCreateCoroutineScope()
                    ) { navigation.resetRoute(true) }
                    navigation.updateRoute(DebugPanelDestination(debugViewModel, navigation::resetRoute))
                }
            }
            1 -> viewModel.mainNavigationDelegate.resetRoute(true)
            2 -> {
                // The event is logged before the cast below, so it is sent even if that cast
                // throws.
                Analytics.logEvent(AnalyticsEvent("flight_tracker_start", mapOf("screen_name" to "More")))
                val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                // The profile flow reports its chosen SearchType to MoreResultCallback case 1,
                // which logs it and starts SearchTypeSelectedCoroutine.
                navigation.navigateToProfile(MoreResultCallback(viewModel, 1))
            }
            3 -> {
                // Here cta_text is a fixed key rather than a translation, unlike cases 4 and 6 to
                // 9.
                val tileType = "CERTIFICATE_OF_DELAY"
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf(
                            "cta_text" to "search_certificate_of_delay",
                            "tile_type" to tileType
                        )
                    )
                )
                val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                val searchViewModel = navigation.viewModelFactory.createPrivoRaSearchViewModel(
                    navigation::resetRoute,
                    navigation.cancelAndCreateCoroutineScope()
                )
                navigation.updateRoute(PrivoRaSearchDestination(searchViewModel, navigation::resetRoute))
            }
            4 -> {
                val cta = viewModel.i18N.translate(StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE)
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf("cta_text" to cta)
                    )
                )
                // The last path segment is the device language code, so the page follows the app
                // language.
                val url = "http://blueboxinflight.com/${viewModel.deviceInfo.language.code}"
                val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                // The screen's result goes to MoreResultCallback case 0, which casts it to
                // NavigationAction.
                navigation.navigateToUrl(url, MoreResultCallback(viewModel, 0))
            }
            5 -> {
                val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
                // The payment screen starts with NewsletterFormData(false). When it calls back, it
                // runs case 1 of this class, which resets the route.
                navigation.navigateToPayment(NewsletterFormData(false), MoreActionCallback(viewModel, 1))
            }
            6 -> {
                val cta = viewModel.i18N.translate(StringKey.MORE_TERMS_AND_CONDITIONS)
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf("cta_text" to cta)
                    )
                )
                // The URL is itself a translated string, so each language can point at its own
                // page.
                val url = viewModel.i18N.translate(StringKey.MORE_TERMS_AND_CONDITIONS_URL)
                viewModel.mainNavigationDelegate.openWebUrl(url)
            }
            7 -> {
                val cta = viewModel.i18N.translate(StringKey.MORE_PRIVACY_POLICY)
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf("cta_text" to cta)
                    )
                )
                val url = viewModel.i18N.translate(StringKey.MORE_PRIVACY_POLICY_URL)
                viewModel.mainNavigationDelegate.openWebUrl(url)
            }
            8 -> {
                val cta = viewModel.i18N.translate(StringKey.MORE_MANAGE_PRIVACY)
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf("cta_text" to cta)
                    )
                )
                // No navigation happens here; the wrapper's preference center is shown directly.
                viewModel.oneTrustWrapper.showPreferenceCenter()
            }
            9 -> {
                val cta = viewModel.i18N.translate(StringKey.APP_FEEDBACK_BUTTON)
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "click_tile",
                        parameters = mapOf("cta_text" to cta)
                    )
                )
                // The email route is built only when the use case says mail can be sent; otherwise
                // an error snackbar is shown.
                if (viewModel.contactUsUseCase.canSendEmail()) {
                    // ShareEmailCoroutine suspends, so it runs in the view model's scope rather
                    // than inside this synchronous callback.
                    viewModel.coroutineScope.launch {
                        ShareEmailCoroutine(viewModel).invoke()
                    }
                } else {
                    // Replaces any snackbar still being shown
                    viewModel.activeJob?.cancel()
                    // The returned Job is kept so the next attempt can cancel it. onShow hands the
                    // card to MoreResultCallback case 2, which stores it in viewModel.snackbar.
                    viewModel.activeJob =
                        CardState.show(
                            viewModel.i18N.translate(StringKey.NO_EMAIL_ERROR_TITLE),
                            viewModel.i18N.translate(StringKey.NO_EMAIL_ERROR_MESSAGE),
                            SnackbarType.ERROR,
                            coroutineScope = viewModel.coroutineScope,
                            onShow = MoreResultCallback(viewModel, 2)
                        )
                }
            }
            10 -> viewModel.mainNavigationDelegate.resetRoute(true)
            else -> viewModel.mainNavigationDelegate.resetRoute(true)
        }
    }
}
