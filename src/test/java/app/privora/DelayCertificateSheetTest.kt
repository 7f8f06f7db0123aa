package app.privora

import android.os.Looper
import app.destinations.PrivoRaSearchDestination
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The More tab's certificate-of-delay row opens the delay-certificate sheet, whose search finds the stand-in's delayed flight. */
@RunWith(RobolectricTestRunner::class)
class DelayCertificateSheetTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theRowOpensTheSheetWhoseSearchShowsTheDelayedFlight() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        tap(activity, i18n[StringKey.TAB_MENU])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tap(activity, i18n[StringKey.MORE_DELAY_CERTIFICATE])
        waitFor { nav.navigationRoute is PrivoRaSearchDestination }
        waitFor { nodes(activity).any { i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON] in it.texts() } }
        val sheet = (nav.navigationRoute as PrivoRaSearchDestination).viewModel as PrivoRaSheetViewModel
        val form = sheet.content2
        form.flightNumberField.text = "TS512"
        form.departureDateField.updateDate(2028, 2, 3)
        tap(activity, i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON])
        waitFor { nodes(activity).any { n -> n.texts().any { "Punta Cana" in it } } }
        val shown = nodes(activity).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.any { "TS512" in it } && i18n[StringKey.DELAY_CERTIFICATE_RESULT] in shown)
    }
}
