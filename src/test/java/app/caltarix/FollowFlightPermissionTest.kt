package app.caltarix

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.destinations.CaltaRixFlightDetailModal
import app.destinations.OSSettingsRoute
import app.flight5.FlightViewData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ConsentPolicy
import app.result.Result
import app.strings.StringKey
import app.testing.*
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File

/** Following a flight on its detail asks for the notification permission; denied, the detail shows the notification warning, whose button opens the settings, and the flight is followed. */
@RunWith(RobolectricTestRunner::class)
class FollowFlightPermissionTest {
    private val seed = File("stubs/graphql-server/seed.json")
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    // The follow toggle, once it is enabled (the follow state has arrived).
    private fun toggle(a: MainActivity) = nodes(a).firstOrNull {
        it.config.getOrNull(SemanticsProperties.ToggleableState) != null && SemanticsProperties.Disabled !in it.config
    }

    @Test
    fun followingWithTheNotificationPermissionDeniedShowsTheWarning() {
        val activity = startApp(server)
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
        toggle(activity)!!.click()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { texts(activity).containsAll(warning) }
        // The warning's button (DeferredActionRunner kind 0) opens the notification settings route.
        val detail = (nav.navigationRoute as CaltaRixFlightDetailModal).viewModel as CaltaRixDetailViewModel
        tapAbove(activity, i18n[StringKey.NOTIFICATION_WARNING_CTA])
        waitFor { detail.navigationRoute is OSSettingsRoute }
        // The follow went out all the same: the device's followed flights now match it (DeviceScopedFetcher), so the toggle is on.
        waitFor { toggle(activity)?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    }
}
