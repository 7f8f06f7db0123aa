package app.voip

import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.VoipCallSheet
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The VoIP call dialog shows the call's state; hanging up closes it. */
@RunWith(RobolectricTestRunner::class)
class VoipCallDialogTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    private fun texts() = dialogNodes().flatMap { n -> n.ownTexts() }

    @Test
    fun theCallDialogShowsTheCallStateAndHangingUpClosesIt() {
        startApp(server)
        val nav = navigation()
        val trip = fetchTrip("abc123", Date(2028, 2, 1))
        val close = { nav.resetRoute(true) }
        val call = nav.viewModelFactory.createCallViewModel("18005550100", "", trip, nav.cancelAndCreateCoroutineScope()) { close() }
        nav.updateRoute(VoipCallSheet(call, close))
        val i18n = GlobalContext.get().get<I18n>()
        // The stand-in server gives no call token, so no call connects: the call stays at connecting.
        val connecting = i18n[StringKey.VOIP_CALL_CONNECTING]
        waitFor { connecting in texts() }
        assertTrue(texts().toString(), connecting in texts() && i18n[StringKey.VOIP_CALL_SPEAKER] in texts())
        // The hang-up button is the dialog's last button.
        dialogNodes().last { SemanticsActions.OnClick in it.config }.click()
        waitFor { nav.navigationRoute == null && texts().isEmpty() }
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute == null && texts().isEmpty())
    }
}
