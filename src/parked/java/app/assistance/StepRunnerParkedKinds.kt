/*
 * Adds more kind branches as an extension on StepRunner that reads its first, second and kind
 * values, returning Unit for any kind it does not list. Several kinds log an analytics event and
 * then navigate through a navigator taken from a banner handler or the main menu screen. Two kinds
 * start jobs in a coroutine scope. Others build a descriptor, a name-to-index map, a Dp width or a
 * newsletter form state and return it. As in StepRunner, every value is cast with as, so a wrong
 * type fails only when the branch runs.
 */
package app.assistance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.alerts.AlertViewModel
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.callbacks.ScreenCallback
import app.common.ReceiverLambda
import app.dialogs.InfoDialogData
import app.home.HomeViewModel
import app.home.banners.BannerHandler
import app.home.tiles.NavigationData
import app.inappmessage.InAppMessageScreen
import app.links.LinkNavigation
import app.menu.MainMenuScreen
import app.menu.items.MenuItems
import app.model.Placement
import app.navigation.ConsentResetRouteReference
import app.navigation.RouteReference
import app.navigation.RouteResetHandler
import app.navigation.RouteResetReference
import app.destinations.CtaText
import app.destinations.ItemUrl
import app.destinations.MainNavigationDelegate
import app.newsletter.NewsletterFormState
import app.newsletter.NewsletterViewModel
import app.notices.ImportantMessageViewData
import app.notices.ItemAction
import app.notices.LinkItem
import app.notices.NavigationBannerData
import app.notices.TileContent
import app.passport.PassportRequirementsTripData
import app.refresh.RefreshJob
import app.refresh.RefreshViewModel
import app.screens.ScreenViewModel
import app.startup.StartupViewModel
import app.subscription.SubscriptionJob
import app.subscription.SubscriptionViewModel
import app.timeline.TimelineViewModel
import app.strings.StringKey
import app.tripcards.TripCardsState
import app.trip2.TripUtils
import app.util.MapUtils
import app.viewmodels.BaseViewModel
import com.lansano.otpublishers.headless.Internal.Network.l_2
import kotlinx.coroutines.CoroutineScope

// StepRunner's kinds 12-20, 23-25 and 27 (1, 2, 4, 5, 8-11 are back: Koin parameters and the item action; the screenshot fallback is back) (see src/main/java/app/assistance/StepRunner.kt), unchanged. They come back
// into invoke's `when (kind)` once l_2.y, the kotlinx-serialization names (Nc, Pc, Qc, Rc) and their types compile.
internal fun StepRunner.parkedKind(): Any? = when (kind) {
        12 -> y2.I_2.r(first as String, Nc.d_2.a, arrayOf<Nc.p_2>(), Lc.d_2(second as Lc.e_2, 0))
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val visible = first as MutableState<Boolean>
            // The visibility flag is cleared before the primary button's action runs, so the
            // action already sees the dialog as hidden.
            visible.value = false
            ((second as State<*>).value as AlertViewModel).primaryButton().actionBlock.invoke()
            Unit
        }
        14 -> {
            val viewModel = second as RefreshViewModel
            // RefreshJob wraps the view model with a null first argument, and the scope from first
            // and the constant 3 go with it to j.A.
            val job = RefreshJob(null, viewModel)
            com.lansano.otpublishers.headless.UI.DataModels.j.A(first as CoroutineScope, null, null, job, 3)
            Unit
        }
        15 -> {
            val serializer = first as Pc.H_2
            val serialName = second as String
            // An existing descriptor in serializer.b is returned as is; only when it is null is a
            // new one built from serialName and the count of values, adding each value's name with
            // false.
            var descriptor: Nc.p_2? = serializer.b
            if (descriptor == null) {
                val values = serializer.a
                val enumDescriptor = Pc.G_2(serialName, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.j(value.name, false)
                }
            }
            descriptor
        }
        16 -> y2.I_2.r(first as String, Nc.A_2.a, arrayOf<Nc.p_2>(), ReceiverLambda(second as Pc.q0_2, 14))
        17 -> {
            // The tile's navigation data is built with a null second argument and opened through
            // the banner handler's navigator.
            val navigator = (first as BannerHandler).navigator
            val navigationData = NavigationData.create(second as TileContent, null)
            navigator.openTile(navigationData)
            Unit
        }
        18 -> {
            val banner = first as NavigationBannerData
            val ctaText = banner.ctaText
            // The CTA click is logged before the link opens, and the banner's url and title go to
            // openLink.
            Analytics.logEvent(AnalyticsEvent("click_nbs", MapUtils.singleEntryMap("cta_text", ctaText)))
            val navigator = (second as BannerHandler).navigator
            LinkNavigation.openLink(navigator, banner.url, banner.title, null, 12)
            Unit
        }
        19 -> {
            val descriptor = first as Nc.p_2
            val json = second as Qc.b_2
            // LinkedHashMap keeps insertion order, so entries follow the order of their element
            // indexes.
            val map = LinkedHashMap<String, Int>()
            // Names are matched case-insensitively for enums when the configuration asks for it
            val ignoreCase = json.a.m && descriptor.kind == Nc.v_2.a
            Rc.p_2.d(descriptor, json)
            val elementsCount = descriptor.e()
            for (index in 0 until elementsCount) {
                // Only an element whose list from descriptor.g holds exactly one Qc.s_2
                // contributes alternative names; none or several give null from singleOrNull and
                // are skipped.
                val jsonNames = descriptor.g(index).filterIsInstance<Qc.s_2>()
                val names = jsonNames.singleOrNull()?.names()
                if (names != null) {
                    for (name in names) {
                        Rc.p_2.a(map, descriptor, if (ignoreCase) name.lowercase() else name, index)
                    }
                }
                // With ignoreCase the element's own name from f is also added in lower case. For
                // example, element 0 with alternatives Big and b and own name LARGE adds big, b
                // and large, all mapped to 0.
                val lowercaseName = if (ignoreCase) descriptor.f(index).lowercase() else null
                if (lowercaseName != null) {
                    Rc.p_2.a(map, descriptor, lowercaseName, index)
                }
            }
            // An empty result is returned as emptyMap instead of the unused LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        // Splits the value from c evenly across the cards; for example 300 over three cards gives
        // Dp(100).
        20 -> Dp((first as E.x_2).c() / ((second as State<*>).value as TripCardsState).cards.size)
        23 -> {
            val item = first as LinkItem
            // The item's text is logged as menu_category under the fixed group main menu, before
            // the link opens through the menu screen's navigator.
            val category = item.text
            Analytics.logEvent(
                AnalyticsEvent(
                    "click_app_menu",
                    mapOf(
                        "event_group" to "main menu",
                        "menu_category" to category,
                        "menu_item" to com.lansano.otpublishers.headless.UI.UIProperty.n_2.y(null),
                    )
                )
            )
            LinkNavigation.openLink((second as MainMenuScreen).navigator, item.url, null, null, 14)
            Unit
        }
        24 -> {
            val screen = first as MainMenuScreen
            val navigator = screen.navigator
            // The list is wrapped in MenuItems without checking its element type, and
            // ScreenCallback gets the screen with the constant 5.
            val items = MenuItems(second as List<*>)
            navigator.showOptions(items, ScreenCallback(screen, 5))
            Unit
        }
        25 -> {
            val viewModel = first as NewsletterViewModel
            // Unlike the navigating kinds, this returns the built NewsletterFormState instead of
            // Unit, combining the view model's i18n and states, the view model itself and the
            // scope from second.
            NewsletterFormState(
                viewModel.i18n,
                viewModel.formState,
                viewModel.submissionState,
                viewModel,
                second as CoroutineScope
            )
        }
        27 -> {
            // The scope is taken from the BaseViewModel in first, while the job wraps the
            // SubscriptionViewModel in second; both go to j.A with the constant 3, as in kind 14.
            val coroutineScope = (first as BaseViewModel).coroutineScope
            val viewModel = second as SubscriptionViewModel
            com.lansano.otpublishers.headless.UI.DataModels.j.A(
                coroutineScope, null, null,
                SubscriptionJob(viewModel, null), 3
            )
            Unit
        }
        // The other kinds and the screenshot fallback are in (see above); here they return Unit, as these kinds do there.
        else -> Unit
}
