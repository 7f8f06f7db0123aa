/*
 * Backs the More tab with a translated title, a section list fed by two config flows, and the
 * click handlers. Those handlers run MoreActionCallback cases or open links. Items are derived
 * from the sections on each read. Every change to the section list triggers propertyDidChange, so
 * the tab redraws. The two suspend helpers reset the route, wait deviceInfo.timeoutMs and then
 * open a web page; OpenUrlCoroutine and TripDetailsCoroutine call them.
 */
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
import app.home.SectionsSuspendLambda
import app.more.content.MoreItemContent
import app.more.content.MoreSectionContent
import app.web.openWebUrl
import app.webview.Excursion
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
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
     * links (the first commit's ConfigCallback case 7): SectionsSuspendLambda branch 1 builds its three sections.
     */
    @Suppress("UNCHECKED_CAST")
    val featureList =
        VMDComponents.List.empty<MoreSectionContent>(coroutineScope).apply {
            // combine waits until both flows have emitted once. After that it re-runs the lambda
            // with the latest pair whenever either flow emits. The cast to a list flow is
            // unchecked.
            bindElements(combine(configUseCase.getBookTripLinks(), configUseCase.getMoreLinks(),
                SectionsSuspendLambda(this@MoreScreenViewModel, 1)) as Flow<List<MoreSectionContent>>)
        }

    /** The tab draws the sections' rows one after the other. */
    override val items: List<MoreItemContent> get() = featureList.elements.flatMap { it.items.elements }

    init {
        // The tab draws items, so each new list redraws it.
        coroutineScope.launch { featureList.changeCount.collect { propertyDidChange() } }
    }

    // The rows' actions (SectionsSuspendLambda branch 1): MoreActionCallback's cases.
    @Suppress("UNCHECKED_CAST")
    fun onBookTripClicked(bookingLinks: List<*>) =
        (mainNavigationDelegate as AppNavigationViewModel).navigateToItinerary(BookTripNavigationData(bookingLinks as List<LinkItem>), null)
    /**
     * Each handler builds a new callback and invokes it at once. The number selects the branch in
     * MoreActionCallback, so any renumbering there must be mirrored here.
     */
    fun onVersionClicked() = MoreActionCallback(this, 0)()
    fun onCaltaRixClicked() = MoreActionCallback(this, 2)()
    fun onPrivoRaClicked() = MoreActionCallback(this, 3)()
    fun onEntertainmentClicked() = MoreActionCallback(this, 4)()
    fun onNewsletterClicked() = MoreActionCallback(this, 5)()
    fun onTermsAndConditionsClicked() = MoreActionCallback(this, 6)()
    fun onPrivacyPolicyClicked() = MoreActionCallback(this, 7)()
    fun onManagePrivacyClicked() = MoreActionCallback(this, 8)()
    fun onAppFeedbackClicked() = MoreActionCallback(this, 9)()
    /**
     * The link opens inside a coroutine because OpenUrlCoroutine suspends while it waits out
     * deviceInfo.timeoutMs after the route reset.
     */
    fun onLinkClicked(link: LinkItem) { coroutineScope.launch { OpenUrlCoroutine(this@MoreScreenViewModel, link.url)() } }

    /**
     * Only ENGLISH gets the English image; every other language gets the French one.
     */
    val accessibilityImage: VMDImageViewModelImpl =
        localImage(
            if (deviceInfo.language == AppLanguage.ENGLISH) {
                IconResource.DEV_BY_DRALANOR_EN
            } else {
                IconResource.DEV_BY_DRALANOR_FR
            }
        )

    /**
     * Holds the snackbar job started by MoreActionCallback case 9, so a later attempt can cancel
     * it first; it is null until then.
     */
    var activeJob: Job? = null

    /**
     * Called by TripDetailsCoroutine. It resets the route with true, whereas openWebUrlAfterDelay
     * passes false. It then pushes a web view route whose back action resets the route.
     */
    suspend fun openTripDetailsUrl(url: String) {
        mainNavigationDelegate.resetRoute(true)
        // Lets the route reset settle before showing the web view
        delay(deviceInfo.timeoutMs)
        val navigation = mainNavigationDelegate as AppNavigationViewModel
        navigation.updateRoute(WebViewRoute(Excursion(url), resetBlock = navigation::resetRoute))
    }

    /**
     * The navigation is passed in rather than read from the field, although OpenUrlCoroutine
     * passes this view model's own delegate.
     */
    suspend fun openWebUrlAfterDelay(navigation: MainNavigationDelegate, url: String) {
        navigation.resetRoute(false)
        delay(deviceInfo.timeoutMs)
        navigation.openWebUrl(url)
    }

    companion object
}
