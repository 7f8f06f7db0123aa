package app.more

import app.i18n.I18n
import app.booktrip.BookTripNavigationData
import app.destinations.MainNavigationDelegate
import app.destinations.WebViewRoute
import com.jaldedor.airtransat.DeviceInfo
import app.strings.StringKey
import app.imageresources.IconResource
import datetime.format.AppLanguage
import app.lookup.Analytics as OneTrustWrapper
import app.navigation.AppNavigationViewModel
import app.notices.ConsentFlowHolder
import app.notices.ConsentSnapshot
import app.notices.LinkItem
import app.result.Result
import app.web.openWebUrl
import app.webview.Excursion
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MoreScreenViewModel(
    val i18N: I18n,
    val deviceInfo: DeviceInfo,
    val contactUsUseCase: ConsentSnapshot,
    configUseCase: ConsentFlowHolder,
    val oneTrustWrapper: OneTrustWrapper,
    val mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : ScreenViewModel(coroutineScope) {

    override val titleText: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(
            i18N.translate(StringKey.MORE_TITLE),
            coroutineScope
        )

    /**
     * The list starts empty and is filled once the config use case has answered both its book-trip links and its More
     * links (ConfigCallback case 7, the rows as SectionsSuspendLambda branch 1 builds them, its three sections in one
     * list): a failed or pending answer counts as no links, so the book-trip row and the custom rows are then hidden.
     */
    @Suppress("UNCHECKED_CAST")
    val featureList =
        VMDComponents.List.empty<MoreItemData>(coroutineScope).apply {
            bindElements(combine(configUseCase.getBookTripLinks(), configUseCase.getMoreLinks()) { bookTrip, more ->
                moreItems(((bookTrip as? Result.Success)?.value as List<LinkItem>?).orEmpty(),
                    ((more as? Result.Success)?.value as List<LinkItem>?).orEmpty())
            })
        }

    override val items: List<MoreItemData> get() = featureList.elements

    init {
        // The tab draws items, so each new list redraws it.
        coroutineScope.launch { featureList.changeCount.collect { propertyDidChange() } }
    }

    private fun moreItems(bookingLinks: List<LinkItem>, customLinks: List<LinkItem>): List<MoreItemData> {
        fun row(icon: IconResource, title: StringKey, case: Int) = MoreItemData(icon, i18N[title], IconResource.RIGHT_ARROW_ICON, MoreActionCallback(this, case))
        val bookTrip = MoreItemData(IconResource.BOOK_TRIP_ICON, i18N[StringKey.MORE_BOOK_TRIP], IconResource.RIGHT_ARROW_ICON, {
            (mainNavigationDelegate as AppNavigationViewModel).navigateToItinerary(BookTripNavigationData(bookingLinks), null)
        })
        return listOfNotNull(bookTrip.takeIf { bookingLinks.isNotEmpty() }) + listOf(
            row(IconResource.MORE_ADD_FLIGHT, StringKey.FLIGHT_TRACKER, 2),
            row(IconResource.MORE_DELAY_CERTIFICATE, StringKey.MORE_DELAY_CERTIFICATE, 3),
            row(IconResource.MORE_ENTERTAINMENT, StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE, 4),
            row(IconResource.NEWSLETTER_ICON, StringKey.MORE_NEWSLETTER, 5),
            row(IconResource.TERMS_AND_CONDITIONS_ICON, StringKey.MORE_TERMS_AND_CONDITIONS, 6),
            row(IconResource.PRIVACY_POLICY_ICON, StringKey.MORE_PRIVACY_POLICY, 7),
            row(IconResource.MANAGE_PRIVACY_ICON, StringKey.MORE_MANAGE_PRIVACY, 8),
            row(IconResource.MORE_APP_FEEDBACK_ICON, StringKey.APP_FEEDBACK_BUTTON, 9),
        ) + customLinks.map { link ->
            MoreItemData(IconResource.MORE_GENERIC, link.title, IconResource.RIGHT_ARROW_ICON, { coroutineScope.launch { OpenUrlCoroutine(this@MoreScreenViewModel, link.url)() } })
        } + MoreItemData(
            IconResource.MORE_APP_VERSION,
            // The version name fills the "version" placeholder of the label.
            i18N.t(StringKey.MORE_VERSION, "version" to deviceInfo.version),
            // The version row has no regular action, only the secondary (debounced) one.
            imageLinkUrl = MoreActionCallback(this, 0),
        )
    }

    val accessibilityImage: VMDImageViewModelImpl =
        localImage(
            if (deviceInfo.language == AppLanguage.ENGLISH) {
                IconResource.DEV_BY_DRALANOR_EN
            } else {
                IconResource.DEV_BY_DRALANOR_FR
            }
        )

    /**
     * Holds the latest snackbar job so a new one can cancel it first.
     */
    var activeJob: Job? = null

    suspend fun openTripDetailsUrl(url: String) {
        // The route is reset before the delay, so the web view is pushed onto the reset route.
        mainNavigationDelegate.resetRoute(true)
        // Lets the route reset settle before showing the web view
        delay(deviceInfo.timeoutMs)
        // This cast throws if the delegate is not an AppNavigationViewModel.
        val navigation = mainNavigationDelegate as AppNavigationViewModel
        navigation.updateRoute(WebViewRoute(Excursion(url), resetBlock = navigation::resetRoute))
    }

    /**
     * Unlike openTripDetailsUrl, this passes false to resetRoute and opens through the given
     * delegate.
     */
    suspend fun openWebUrlAfterDelay(navigation: MainNavigationDelegate, url: String) {
        navigation.resetRoute(false)
        delay(deviceInfo.timeoutMs)
        navigation.openWebUrl(url)
    }

    companion object
}
