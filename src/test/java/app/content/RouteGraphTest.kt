/*
 * Hosts a NavHost in a bare AppCompatActivity with an empty start destination plus
 * mainRoutes(nav), with no app, server or seed. It pushes a PhoneRoute, idles the main looper, and
 * checks that a dial intent with the route's number was started and the route reset.
 */
package app.content

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.destinations.ComposeState
import app.destinations.PhoneRoute
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A route pushed on the main navigation opens the screen (here the dialer) its data names, then closes. */
@RunWith(RobolectricTestRunner::class)
class RouteGraphTest {
    /**
     * Combines the VMD navigation view model with ComposeState so one object can drive
     * VMDNavigationView and be passed to mainRoutes. Its scope uses the main dispatcher, which
     * runs on Robolectric's main looper.
     */
    private class Navigation : VMDNavigationViewModelImpl(CoroutineScope(Dispatchers.Main)), ComposeState

    /**
     * Clears any global Koin context left behind, so later tests can start their own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aPhoneRouteOpensTheDialerThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = Navigation()
        activity.setContent {
            val navController = rememberNavController()
            VMDNavigationView(nav, navController) {
                NavHost(navController, "start") {
                    composable("start") {}
                    mainRoutes(nav)
                }
            }
        }
        // Lets the NavHost compose and the navigation view start observing before a route is
        // pushed.
        idle()
        // The route carries its own reset callback; the null route asserted below shows it ran
        // after the dialer was started.
        nav.updateRoute(PhoneRoute("5145550100") { nav.resetRoute() })
        idle()
        // Pops the next started intent from the shadow's queue; if no activity was started it is
        // null, and the next line throws.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:5145550100", intent.data.toString())
        assertNull(nav.navigationRoute)
    }

    /**
     * Five steps of 100 ms advance the main looper's clock by 500 ms in total, so delayed tasks
     * run and not only queued ones.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
