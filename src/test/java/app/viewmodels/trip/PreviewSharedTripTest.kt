/*
 * The test builds MainActivity from a view intent whose `trip_id` parameter carries `tripId`, with
 * the app pointed at a local GraphQL server. It polls the Compose semantics tree until the
 * preview's add button shows, then taps it. It fills the add-trip sheet's name fields, submits,
 * and asks the server for this device's trips. The server starts when the class is constructed and
 * is passed to `stopApp` after the test.
 */
package app.viewmodels.trip

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.destinations.AddTripSheet
import app.destinations.PreviewSharedTripRoute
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A shared trip's link opens its preview over home, showing the trip's dates; its add button adds the trip to the device's trips. */
@RunWith(RobolectricTestRunner::class)
class PreviewSharedTripTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
    private val tripId = "0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10"

    @After
    fun stop() = stopApp(server)

    private fun idleUntil(a: MainActivity, done: () -> Boolean) {
        // Up to 100 rounds, each sleeping 50 ms and then idling, so the wait lasts at least 5 s.
        // It returns silently on timeout, which leaves the failure to the next assertion.
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); idle(a, 4, 250) }
    }

    private fun click(a: MainActivity, text: String) =
        nodes(a).first { SemanticsActions.OnClick in it.config && text in it.texts() }.click()

    @Test
    fun theLinkShowsTheTripAndItsAddButtonAddsIt() {
        // This is set before the activity is built, so the app's start sees the local server's
        // URL.
        System.setProperty("api.url", server.url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("jaldedor://cynetia?trip_id=$tripId")).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(it, 4, 250) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        val add = i18n[StringKey.PREVIEW_SHARED_TRIO_ADD_TRIP_BUTTON_TITLE]
        idleUntil(a) { nodes(a).any { add in it.texts() } }
        // The cast fails the test if another route is on top.
        val preview = (nav.navigationRoute as PreviewSharedTripRoute).viewModel as PreviewSharedTripViewModelImpl
        val shown = nodes(a).flatMap { it.texts() }
        // The message lists every shown text, so a failure reports what the screen held.
        assertTrue(shown.toString(), preview.description.text in shown && "2028" in preview.description.text)
        click(a, add)
        // The sheet counts as open only once both its route and its submit label are present.
        idleUntil(a) { nav.navigationRoute is AddTripSheet && nodes(a).any { i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP] in it.texts() } }
        // The booking number and the departure day come from the shared trip; the names are typed in.
        nodes(a).filter { SemanticsActions.SetText in it.config }.drop(1).zip(listOf("Ana", "Silva"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        idle(a, 4, 250)
        click(a, i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP])
        // A null route means the sheet closed after submitting.
        idleUntil(a) { nav.navigationRoute == null }
        // `!!` fails the test if no device id was stored.
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        // The query runs directly on the server, and its printed result must contain the trip id.
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, tripId in trips)
    }
}
