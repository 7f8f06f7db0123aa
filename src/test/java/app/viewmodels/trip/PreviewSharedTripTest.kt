package app.viewmodels.trip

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
import androidx.compose.ui.text.AnnotatedString
import app.destinations.AddTripSheet
import app.destinations.PreviewSharedTripRoute
import app.flight3.DeviceTripsQuery
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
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

/** A shared trip's link opens its preview (S2) over home, showing the trip's dates; its add button adds the trip to the device's trips. */
@RunWith(RobolectricTestRunner::class)
class PreviewSharedTripTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
    private val tripId = "0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10"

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
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun click(a: MainActivity, text: String) =
        nodes(a).first { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun theLinkShowsTheTripAndItsAddButtonAddsIt() {
        System.setProperty("api.url", server.url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("jaldedor://cynetia?trip_id=$tripId")).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(it) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val add = i18n[StringKey.PREVIEW_SHARED_TRIO_ADD_TRIP_BUTTON_TITLE]
        idleUntil(a) { nodes(a).any { add in it.texts() } }
        val preview = (nav.navigationRoute as PreviewSharedTripRoute).viewModel as PreviewSharedTripViewModel2
        val shown = nodes(a).flatMap { it.texts() }
        assertTrue(shown.toString(), preview.description.text in shown && "2028" in preview.description.text)
        click(a, add)
        idleUntil(a) { nav.navigationRoute is AddTripSheet && nodes(a).any { i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP] in it.texts() } }
        // The booking number and the departure day come from the shared trip; the names are typed in.
        nodes(a).filter { SemanticsActions.SetText in it.config }.drop(1).zip(listOf("Ana", "Silva"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        idle(a)
        click(a, i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP])
        idleUntil(a) { nav.navigationRoute == null }
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, tripId in trips)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
