package app.assistance3

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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
 * destination number to the dialer; with Messenger installed, the chat card's button opens the chat in Messenger. */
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

    /** Starts the app with the trip under way on the device and opens the assistance tab. */
    private fun openAssistance(): Pair<com.jaldedor.airtransat.main.MainActivity, I18n> {
        val activity = startApp(server)
        // The trips tab asks for the device's trips, so the device registers; then the trip is added for it.
        registerDevice()
        val start = today.minusDays(1)
        fetchTrip("xyz789", Date(start.year, start.monthValue, start.dayOfMonth))
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE], exact = true)
        return activity to i18n
    }

    @Test
    fun theDestinationSectionShowsAndItsCallButtonOpensTheDialer() {
        val (activity, i18n) = openAssistance()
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

    @Test
    fun theChatCardsButtonOpensTheChatInMessenger() {
        val (activity, i18n) = openAssistance()
        // Messenger is installed on the device.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.facebook.orca"
            applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.orca" }
        })
        waitFor { nodes(activity).flatMap { it.texts() }.contains(i18n[StringKey.ASSISTANCE_CHAT_CARD_TITLE]) }
        tap(activity, i18n[StringKey.ASSISTANCE_CHAT_CARD_ACTION], exact = true)
        // The destination's chat card (its button enabled) opens Messenger's address with the suffix.
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(i18n[StringKey.ASSISTANCE_CHAT_MESSENGER_APP_URL_WITH_SUFFIX], opened!!.dataString)
    }
}
