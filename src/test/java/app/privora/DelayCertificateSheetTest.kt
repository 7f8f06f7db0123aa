/*
 * Follows the delay-certificate flow from the More tab on a running app, backed by a GraphQL
 * server whose seed is rewritten for each run. The seed moves the delayed flight to yesterday and
 * points its certificate link at a file the same server serves. The port must therefore be known
 * before the seed and the server are built. The test fills the flight number, picks the day in the
 * platform date dialog, searches, checks the result card, downloads the certificate into the app's
 * files and then hands it to a PDF viewer.
 */
package app.privora

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.destinations.PrivoRaSearchDestination
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The More tab's certificate-of-delay row opens the delay-certificate sheet, whose search finds the stand-in's delayed
 * flight: its card (ContentStateMapper, PrivoRaFlightsViewModel) and its certificate's button, which downloads the
 * certificate, then opens it. The flight left yesterday: its day is picked in the date field's picker, which allows no day
 * after today.
 */
@RunWith(RobolectricTestRunner::class)
class DelayCertificateSheetTest {
    /**
     * A free port is found by opening and closing a socket, and both the seed's certificate URL
     * and the server use it.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * Today is taken in UTC, the same zone used to read the picker's maximum date below.
     */
    private val today = LocalDate.now(ZoneOffset.UTC)
    private val seed = seedFile {
        // Every occurrence of the seed's fixed flight date becomes yesterday's ISO date, and the
        // certificate URL is redirected to this server's port.
        it.replace("2028-02-03", today.minusDays(1).toString()).replace("https://www.example.com/delay/TS512", "http://127.0.0.1:$port/files/delay-TS512.pdf")
            .replace("  \"tripRequirementsLocations\":", "  \"files\": [{\"path\": \"/files/delay-TS512.pdf\", \"content\": \"%PDF-1.4 TS512\"}],\n  \"tripRequirementsLocations\":")
    }
    private val server = GraphQLServer(port, seed).start()

    /**
     * Besides stopping the app, this deletes the rewritten seed file and clears the file providers
     * after each run.
     */
    @After
    fun stop() { stopApp(server); seed.delete(); clearFileProviders() }

    @Test
    fun theSearchShowsTheDelayedFlightWhoseCertificateDownloadsThenOpens() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        val nav = navigation()
        tap(activity, i18n[StringKey.TAB_MENU])
        // The clock is moved past the row's tap debounce before tapping, as MoreTabTest does for
        // the version row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tap(activity, i18n[StringKey.MORE_DELAY_CERTIFICATE])
        waitFor { nav.navigationRoute is PrivoRaSearchDestination }
        waitFor { nodes(activity).any { i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON] in it.texts() } }
        // The flight-number field's leading slot (app/ui/button/SearchFieldContent) shows its "TS" helper.
        waitFor { "TS" in texts(activity) }
        val sheet = (nav.navigationRoute as PrivoRaSearchDestination).viewModel as PrivoRaSheetViewModel
        // Only the digits are typed, since the field's leading slot supplies TS, and the result
        // card later reads TS 512.
        sheet.content2.flightNumberField.text = "512"
        val shownDay = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        // Before a pick, the date field shows today in the yyyy/MM/dd pattern, so tapping that
        // text opens the picker dialog.
        tap(activity, today.format(shownDay))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // maxDate is in epoch milliseconds. Read in UTC it must equal today, so no later day can
        // be chosen.
        assertEquals(today, Instant.ofEpochMilli(picker.datePicker.maxDate).atZone(ZoneOffset.UTC).toLocalDate())
        val yesterday = today.minusDays(1)
        // DatePickerDialog months are zero-based, hence monthValue - 1: March, with monthValue 3,
        // is passed as 2.
        picker.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        // Confirming the pick makes the field show yesterday in the same pattern, which the next
        // line waits for.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { yesterday.format(shownDay) in texts(activity) }
        tap(activity, i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON])
        val download = i18n[StringKey.DELAY_CERTIFICATE_DOWNLOAD_CERTIFICATE]
        waitFor { download in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("TS 512", "Punta Cana", i18n[StringKey.DELAY_CERTIFICATE_RESULT])))
        tap(activity, download)
        val open = i18n[StringKey.DELAY_CERTIFICATE_OPEN_CERTIFICATE]
        idleUntil(activity) { open in texts(activity) }
        // single needs exactly one file starting with morePrivoRa_ anywhere under filesDir, so
        // finding none or several fails the test.
        assertEquals("%PDF-1.4 TS512", activity.filesDir.walk().single { it.name.startsWith("morePrivoRa_") }.readText())
        tap(activity, open)
        var opened: Intent? = null
        // opened keeps the first started activity, because nextStartedActivity hands each started
        // intent out only once.
        idleUntil(activity) { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened?.type)
    }
}
