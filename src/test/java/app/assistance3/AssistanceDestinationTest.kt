package app.assistance3

import android.content.Intent
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** With a trip under way on the device, the assistance tab shows its destination section (the representatives office
 * card and the chat card); the office card's call button runs the call's permission check, which off Wi-Fi hands the
 * destination number to the dialer. */
@RunWith(RobolectricTestRunner::class)
class AssistanceDestinationTest {
    private val today: LocalDate = LocalDate.now()
    // The seed's trip XYZ789 (with its assistance), moved to start yesterday and end in a week.
    private val seed = seedFile {
        it
            .replace("\"localStartsAt\": \"2028-02-01T08:00:00\"", "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-08T18:00:00\"", "\"localEndsAt\": \"${today.plusDays(7)}T18:00:00\"")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theDestinationSectionShowsAndItsCallButtonOpensTheDialer() {
        val activity = startApp(server)
        // The trips tab asks for the device's trips, so the device registers; then the trip is added for it.
        registerDevice()
        val start = today.minusDays(1)
        fetchTrip("xyz789", Date(start.year, start.monthValue, start.dayOfMonth))
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE], exact = true)
        // Off Wi-Fi, the office card also shows its contact card (OtTemplateUtils.renderContactCard).
        val cards = listOf(i18n[StringKey.REPRESENTATIVES_OFFICE_CARD_TITLE], i18n[StringKey.ASSISTANCE_CHAT_CARD_TITLE],
            i18n[StringKey.ASSISTANCE_CONTACT_CARD_CONNECTION_INFO_TITLE], i18n[StringKey.ASSISTANCE_CONTACT_CARD_CONNECTION_INFO_DESCRIPTION])
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(cards) }
        tap(activity, i18n[StringKey.ASSISTANCE_DESTINATION_TELEPHONE_CARD_CALL_BUTTON], exact = true)
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_DIAL, opened!!.action)
        assertTrue(opened!!.dataString, opened!!.dataString!!.startsWith("tel:15555550123"))
    }
}
