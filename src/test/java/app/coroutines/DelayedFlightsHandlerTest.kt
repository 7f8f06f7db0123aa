/*
 * Goes from the menu tab to the delay-certificate search and fills in a flight number and date. It
 * then stops the server before tapping the find button, so the search request fails, and waits for
 * the sheet's loading state to become DiversionFlightAdapter2.
 */
package app.coroutines

import android.os.Looper
import app.destinations.PrivoRaSearchDestination
import app.i18n.I18n
import app.privora.DiversionFlightAdapter2
import app.privora.PrivoRaSheetViewModel
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The delay-certificate search runs DelayedFlightsHandlerImpl: a failed fetch is its Result.Error, which the sheet shows as its error state. */
@RunWith(RobolectricTestRunner::class)
class DelayedFlightsHandlerTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp()

    @Test
    fun aFailedFetchShowsTheErrorState() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        // Moves the main looper's clock 11 seconds ahead so its delayed work runs before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tap(activity, i18n[StringKey.MORE_DELAY_CERTIFICATE])
        waitFor { navigation().navigationRoute is PrivoRaSearchDestination }
        val sheet = (navigation().navigationRoute as PrivoRaSearchDestination).viewModel as PrivoRaSheetViewModel
        sheet.content2.flightNumberField.text = "TS512"
        sheet.content2.departureDateField.updateDate(2028, 2, 3)
        // Stopped only after the fields are filled, so the find request is the call that fails.
        server.stop()
        tap(activity, i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON])
        // Polls until the sheet reaches this state; if it never does, the test fails.
        waitFor { sheet.loadingState.value == DiversionFlightAdapter2 }
    }
}
