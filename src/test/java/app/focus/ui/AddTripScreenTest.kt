package app.focus.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import org.robolectric.shadows.ShadowDialog
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** Home's add-trip button opens the add-trip form; the booking typed in and its date add the trip, and the form closes. */
@RunWith(RobolectricTestRunner::class)
class AddTripScreenTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(a: MainActivity) = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    // Waits (at most ~10 s) for what the app's own flows produce.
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
    fun theFormAddsTheBookingTypedInAndCloses() {
        System.setProperty("api.url", server.url)
        val a = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)).setup().get().also { idle(it) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        click(a, i18n[StringKey.HOME_ADD_TRIP])
        idleUntil(a) { nodes(a).any { i18n[StringKey.BOOKING_FORM_SEARCH_TITLE] in it.texts() } }
        assertTrue(nav.navigationRoute is AddTripSheet)
        // The fields in the form's order: booking number, first name, last name.
        nodes(a).filter { SemanticsActions.SetText in it.config }.zip(listOf("abc123", "Ana", "SILVA"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        idle(a)
        // The date button opens the system date picker; the date picked is the trip's departure.
        val form = (nav.navigationRoute as AddTripSheet).viewModel
        click(a, form.formState.text)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2028, 1, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(a)
        click(a, i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP])
        idleUntil(a) { nav.navigationRoute == null }
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute == null)
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, "0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10" in trips)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
