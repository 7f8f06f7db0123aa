package app.coroutines

import android.content.Context
import android.os.Looper
import app.alerts.DeepLinkRouter
import app.alerts2.AlertsViewModel
import app.alerts2.ConsentFlowStore
import app.destinations.NotificationsCenterRoute
import app.navigation.AppNavigationViewModel
import app.notices.ConsentController
import app.testing.*
import app.trips.timeline.ApplicationRepository
import app.trips.timeline.ApplicationRepositoryImpl
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.DateTime
import com.soywiz.klock.months
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's state repository, as the alerts view model holds it: a deep link pending before the app is ready holds the
 *  rate-my-app prompt; once the main screen hands the link on, three launches allow it, until it was shown. */
@RunWith(RobolectricTestRunner::class)
class AppStateRepositoryTest {
    private val server = GraphQLServer().start()

    @After
    fun stop() = stopApp(server)

    // The trips lookup reads the device id and the device's trips from the server: run it off the main thread, idling it meanwhile.
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun showRating(repository: ConsentController): Boolean {
        val answer = GlobalScope.async(Dispatchers.IO) { repository.shouldShowRatingAsync() }
        repeat(150) {
            if (answer.isCompleted) return answer.getCompleted()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aPendingLinkHoldsThePromptUntilTheAppIsReady() {
        System.setProperty("api.url", server.url)
        val app = RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<ConsentController>()
        repeat(3) { repository.incrementOpenedAppCount() }
        val router = GlobalContext.get().get<DeepLinkRouter>()
        router.onDeeplink("jaldedor://notificationsCenter")
        assertFalse(showRating(repository))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(repository, (GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel).applicationUseCase)
        // The main screen took the link: the notifications centre is open and nothing is pending.
        val nav = activity.mainViewModel.value.viewState as AppNavigationViewModel
        repeat(50) { if (nav.navigationRoute !is NotificationsCenterRoute) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(nav.navigationRoute is NotificationsCenterRoute)
        assertEquals(null, router.pendingDeeplink)
        // The start's own prompts (app/alerts2/ApplicationPrompts) show the rate-my-app prompt or the exclusive offers:
        // wait for them, then clear the rate-my-app mark to read the rule again.
        val state = GlobalContext.get().get<ApplicationRepository>()
        repeat(150) { if (!state.rateMyAppShown && state.lastExclusiveOffersTimestamp == 0L) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        state.rateMyAppShown = false
        assertTrue(showRating(repository))
        repository.markRateMyAppShown()
        assertFalse(showRating(repository))

        // Exclusive offers: not again within six months of the last time they were seen.
        repository.saveLastSeenTime()
        assertFalse(repository.shouldShowRating())
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            .putLong(ApplicationRepositoryImpl.LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, (DateTime.now() - 7.months).unixMillisLong).apply()
        assertTrue(repository.shouldShowRating())
    }
}
