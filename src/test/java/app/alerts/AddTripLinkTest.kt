package app.alerts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.AddTripSheet
import app.flight3.DeviceTripsQuery
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** An add-trip link (https, a=addTrip with booking number, names and date) opens the add-trip form filled with them; its add button adds the trip. */
@RunWith(RobolectricTestRunner::class)
class AddTripLinkTest {
    private val seed = File("stubs/graphql-server/seed.json")
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(a: MainActivity) = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); idle(a) }
    }

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + children.flatMap { it.texts() }

    @Test
    fun theLinkOpensTheFilledFormAndItsButtonAddsTheTrip() {
        System.setProperty("api.url", server.url)
        val trip = JSONObject(seed.readText()).getJSONArray("bookings").getJSONObject(0)
        val booking = trip.getString("bookingNumber")
        val day = trip.getString("localStartsAt").substringBefore('T')
        val link = "https://localhost/?a=addTrip&r=$booking&f=Ana&l=Silva&d=$day"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(it) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val add = i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP]
        idleUntil(a) { nav.navigationRoute is AddTripSheet && nodes(a).any { booking in it.texts() } }
        val shown = nodes(a).flatMap { it.texts() }
        assertTrue(shown.toString(), nav.navigationRoute is AddTripSheet && listOf(booking, "Ana", "Silva").all { it in shown })
        nodes(a).first { SemanticsActions.OnClick in it.config && add in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idleUntil(a) { nav.navigationRoute == null }
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, trip.getString("id") in trips)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
