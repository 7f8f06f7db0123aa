package app.caltarix

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CaltaRixFlightDetailModal
import app.flight5.FlightViewData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ConsentPolicy
import app.result.Result
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** Following a flight on its detail asks for the notification permission; denied, the detail shows the notification warning. */
@RunWith(RobolectricTestRunner::class)
class FollowFlightPermissionTest {
    private val seed = File("stubs/graphql-server/seed.json")
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(a: MainActivity) = nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // The follow toggle, once it is enabled (the follow state has arrived).
    private fun toggle(a: MainActivity) = nodes(a).firstOrNull {
        it.config.getOrNull(SemanticsProperties.ToggleableState) != null && SemanticsProperties.Disabled !in it.config
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun followingWithTheNotificationPermissionDeniedShowsTheWarning() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        val i18n = koin.get<I18n>()
        // TS512 on its seeded departure day, as the flight-status search by flight number finds it.
        val flights = JSONObject(seed.readText()).getJSONArray("flights")
        val departure = (0 until flights.length()).map { flights.getJSONObject(it) }
            .first { it.getString("flightDesignator") == "TS512" }.getString("scheduledDepartureAt")
        val (year, month, day) = departure.take(10).split("-").map { it.toInt() }
        @Suppress("UNCHECKED_CAST")
        val flight = runBlocking {
            withTimeout(10_000) {
                val found = (koin.get<ConsentPolicy>().observeFlightStatus(Date(year, month, day), "TS512") as Flow<Result<*>>)
                    .first { it is Result.Success }
                ((found as Result.Success).value as List<FlightViewData>).single()
            }
        }
        val nav = koin.get<ViewState>() as AppNavigationViewModel
        nav.navigateToOffer(CaltaRixFlightDetailNavigationData(flight), null)
        waitFor { nav.navigationRoute is CaltaRixFlightDetailModal && toggle(activity) != null }
        val warning = listOf(i18n[StringKey.NOTIFICATION_WARNING_TITLE], i18n[StringKey.NOTIFICATION_WARNING_MESSAGE])
        assertFalse(texts(activity).toString(), texts(activity).containsAll(warning))
        // Following asks for the notification permission: the runtime prompt, answered with a refusal.
        toggle(activity)!!.config[SemanticsActions.OnClick].action!!()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { texts(activity).containsAll(warning) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(warning))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
