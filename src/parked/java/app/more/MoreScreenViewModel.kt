package app.more

import app.i18n.I18n
import app.config.ConfigCallback
import app.destinations.MainNavigationDelegate
import app.destinations.WebViewDestination
import app.flight3.DeviceInfo
import app.strings.StringKey
import app.imageresources.IconResource
import datetime.format.AppLanguage
import app.lookup.OneTrustWrapper
import app.navigation.AppNavigationViewModel
import app.notices.ConsentFlowHolder
import app.notices.ConsentSnapshot
import app.viewmodels.components.ScreenViewModel
import app.web.openWebUrl
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class MoreScreenViewModel(
    val i18N: I18n,
    val deviceInfo: DeviceInfo,
    val contactUsUseCase: ConsentSnapshot,
    configUseCase: ConsentFlowHolder,
    val oneTrustWrapper: OneTrustWrapper,
    val mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : ScreenViewModel(null, coroutineScope) {

    val titleText: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(
            i18N.translate(StringKey.MORE_TITLE),
            coroutineScope
        )

    /**
     * The list starts empty. ConfigCallback gets configUseCase and this view model.
     */
    val featureList =
        VMDComponents.List.empty(
            coroutineScope,
            ConfigCallback(configUseCase, 7, this)
        )

    val accessibilityImage: VMDImageViewModelImpl =
        localImage(
            if (deviceInfo.language == AppLanguage.ENGLISH) {
                IconResource.DEV_BY_DRALANOR_EN
            } else {
                IconResource.DEV_BY_DRALANOR_FR
            },
            i18N.translate(StringKey.MORE_ACCESSIBILITY_BY_DRALANOR)
        )

    /**
     * Holds the latest snackbar job so a new one can cancel it first.
     */
    var activeJob: Job? = null

    suspend fun openTripDetailsUrl(url: String) {
        // The route is reset before the delay, so the web view is pushed onto the reset route.
        mainNavigationDelegate.resetRoute(true)
        // Lets the route reset settle before showing the web view
        delay(deviceInfo.navigationDelay)
        // This cast throws if the delegate is not an AppNavigationViewModel.
        val navigation = mainNavigationDelegate as AppNavigationViewModel
        navigation.updateRoute(WebViewDestination(url, navigation::resetRoute))
    }

    /**
     * Unlike openTripDetailsUrl, this passes false to resetRoute and opens through the given
     * delegate.
     */
    suspend fun openWebUrlAfterDelay(navigation: MainNavigationDelegate, url: String) {
        navigation.resetRoute(false)
        delay(deviceInfo.navigationDelay)
        navigation.openWebUrl(url)
    }

    companion object
}
