package app.trip3

import app.components3.CardState
import app.destinations.OSSettingsRoute
import app.destinations.TripDetailsSheet
import app.home.tiles.NavigationData
import app.home.tiles.TravelRequirements
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.testing.*
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import notify.model.LocationSample
import notify.model.LocationType
import notify.model.PermissionService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A trip opened at one of its tiles, with notifications denied, warns of it; the warning's button opens the settings. */
@RunWith(RobolectricTestRunner::class)
class TripNotificationWarningTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripOpenedAtATileWarnsOfDeniedNotifications() {
        val activity = startApp(server)
        val card = addTrip(activity)
        @Suppress("UNCHECKED_CAST")
        (GlobalContext.get().get<PermissionService>().getPermissionState(LocationType.NOTIFICATIONS).internalFlow
            as MutableStateFlow<LocationSample>).value = LocationSample.DENIED
        // As the home's next-best-step buttons open a trip: at one of its tiles.
        (navigation() as AppNavigationViewModel).navigateToWebView(NavigationData(card.identifier, null, TravelRequirements("x")))
        val details = (navigation().navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        val i18n = GlobalContext.get().get<I18n>()
        // The warning is the trip's snackbar card, which its screen draws over the trip (BannerContainer). It stays ten
        // seconds of the looper's clock, and while the trip loads Compose's frames can move that clock on by more than
        // that between two looks, so every card the trip shows is kept as it is set.
        val cards = mutableListOf<CardState>()
        @Suppress("UNCHECKED_CAST")
        val cardFlow = (TripDetailsViewModel::class.java.getDeclaredField("cardState\$delegate").apply { isAccessible = true }
            .get(details) as VMDFlowProperty<CardState?>).internalFlow
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { cardFlow.collect { card -> card?.let(cards::add) } }
        val warning = { cards.firstOrNull { it.title == i18n[StringKey.NOTIFICATION_WARNING_TOAST_TITLE] } }
        idleUntil(activity) { warning() != null }
        watch.cancel()
        warning()!!.button!!.actionBlock()
        idleUntil(activity) { details.navigationRoute is OSSettingsRoute }
        assertTrue(details.navigationRoute is OSSettingsRoute)
        // The route opens the OS notification settings (the first commit's NotificationSettingsAction kind 1).
        idleUntil(activity) { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()?.action == "android.settings.APP_NOTIFICATION_SETTINGS" }
    }
}
