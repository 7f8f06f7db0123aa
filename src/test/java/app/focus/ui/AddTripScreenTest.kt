package app.focus.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.destinations.AddTripSheet
import app.flight3.DeviceTripsQuery
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** Home's add-trip button opens the add-trip form; the booking typed in and its date add the trip, and the form closes. */
@RunWith(RobolectricTestRunner::class)
class AddTripScreenTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    // Waits (at most ~10 s) for what the app's own flows produce.
    private fun idleUntil(a: MainActivity, done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); idle(a, 4, 250) }
    }

    private fun click(a: MainActivity, text: String) =
        nodes(a).first { SemanticsActions.OnClick in it.config && text in it.texts() }.click()

    @Test
    fun theFormAddsTheBookingTypedInAndCloses() {
        val a = startApp(server, launcherIntent()).also { idle(it, 4, 250) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        // Home's add-trip button draws its content as the first commit's TextImagePairButton: a card at least 180 dp tall.
        val button = nodes(a).first { SemanticsActions.OnClick in it.config && i18n[StringKey.HOME_ADD_TRIP] in it.texts() }
        assertTrue(button.size.height >= 180 * a.resources.displayMetrics.density)
        click(a, i18n[StringKey.HOME_ADD_TRIP])
        idleUntil(a) { nodes(a).any { i18n[StringKey.BOOKING_FORM_SEARCH_TITLE] in it.texts() } }
        assertTrue(nav.navigationRoute is AddTripSheet)
        // The fields in the form's order: booking number, first name, last name.
        nodes(a).filter { SemanticsActions.SetText in it.config }.zip(listOf("abc123", "Ana", "SILVA"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        idle(a, 4, 250)
        // The date button opens the system date picker; the date picked is the trip's departure.
        val form = (nav.navigationRoute as AddTripSheet).viewModel
        click(a, form.formState.text)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2028, 1, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(a, 4, 250)
        click(a, i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP])
        idleUntil(a) { nav.navigationRoute == null }
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute == null)
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, "0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10" in trips)
    }

    @Test
    fun theBookingNumbersNextKeyMovesToTheFirstName() {
        val a = startApp(server, launcherIntent()).also { idle(it, 4, 250) }
        click(a, GlobalContext.get().get<I18n>()[StringKey.HOME_ADD_TRIP])
        idleUntil(a) { nodes(a).count { SemanticsActions.SetText in it.config } >= 2 }
        fun fields() = nodes(a).filter { SemanticsActions.SetText in it.config }
        fields()[0].config[SemanticsActions.RequestFocus].action!!()
        idle(a, 2, 250)
        // The keyboard's Next key runs the first commit's FocusKeyboardHandler (kind 6): focus moves to the next field.
        fields()[0].config[SemanticsActions.OnImeAction].action!!()
        idleUntil(a) { fields()[1].config.getOrNull(SemanticsProperties.Focused) == true }
        assertTrue(fields()[1].config.getOrNull(SemanticsProperties.Focused) == true)
    }

    /** A device whose language writes other digits (Persian) still finds its booking: the lookup sends the departure date in
     * the schema's digits. */
    @Test
    fun aBookingIsFoundOnADeviceWithPersianDigits() {
        val a = startApp(server, launcherIntent()).also { idle(it, 4, 250) }
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("fa-IR"))
        try {
            addTrip(a)
        } finally {
            Locale.setDefault(locale)
        }
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, "9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f" in trips)
    }
}
